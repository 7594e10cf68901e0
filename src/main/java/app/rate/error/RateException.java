/*
 * Unchecked exception type for the rating flow, with no state.
 */
package app.rate.error;

public final class RateException extends RuntimeException {
}
