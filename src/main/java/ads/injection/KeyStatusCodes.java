/*
 * Integer codes for two variants and two modes; the variant and mode codes share the values 1 and
 * 2.
 */
package ads.injection;

public final class KeyStatusCodes {
   public static final int FIRST_VARIANT = 1;
   public static final int SECOND_VARIANT = 2;
   public static final int FIRST_MODE = 1;
   public static final int SECOND_MODE = 2;
}
