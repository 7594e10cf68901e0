/*
 * Service exception for keyset errors, built with or without an underlying cause.
 */
package ads.injection;

public class KeysetException extends BaseServiceException {
   public KeysetException() {
   }

   public KeysetException(Throwable cause) {
      super(cause);
   }
}
