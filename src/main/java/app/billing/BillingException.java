/*
 * Unchecked exception created from an Integer code, which the constructor does not keep.
 */
package app.billing;

public final class BillingException extends RuntimeException {

  public BillingException(Integer code) {
  }
}
