/*
 * Defines four fixed ad-removal offers. Each one pairs a string resource with a year count, and
 * all four are reachable as static fields, as static getters, or through the Companion, which
 * calls those getters. The duration is worked out from the year count each time it is asked for.
 */
package app.billing;

import com.ilyin.secret_crate2.R;

public final class AdsDisableOption {

  public static final Companion Companion = new Companion();
  public static final AdsDisableOption option9 = new AdsDisableOption(R.string.disable_ads_for_9_y_desc, 9);
  public static final AdsDisableOption option49 = new AdsDisableOption(R.string.disable_ads_for_49_y_desc, 49);
  public static final AdsDisableOption option149 = new AdsDisableOption(R.string.disable_ads_for_149_y_desc, 149);
  public static final AdsDisableOption option999 = new AdsDisableOption(R.string.disable_ads_for_999_y_desc, 999);

  public final int descriptionRes;
  public final int years;

  public AdsDisableOption(int descriptionRes, int years) {
    this.descriptionRes = descriptionRes;
    this.years = years;
  }

  public final int getDescriptionRes() {
    return this.descriptionRes;
  }

  // 31449600000 ms is 364 days
  public final long getDurationMillis() {
    // The long literal widens years, so the product is computed in long arithmetic and even 999
    // years cannot overflow; the result is then divided by 1000. Example: option9 gives 9 ×
    // 31449600000 = 283046400000, and / 1000 = 283046400.
    return this.years * 31449600000L / (long) 1000;
  }

  /**
   * Each getter here returns the same shared instance as the matching static field.
   */
  public static final class Companion {

    public final AdsDisableOption getOption149() {
      return AdsDisableOption.getOption149();
    }

    public final AdsDisableOption getOption49() {
      return AdsDisableOption.getOption49();
    }

    public final AdsDisableOption getOption999() {
      return AdsDisableOption.getOption999();
    }

    public final AdsDisableOption getOption9() {
      return AdsDisableOption.getOption9();
    }
  }

  public static final AdsDisableOption getOption149() {
    return option149;
  }

  public static final AdsDisableOption getOption49() {
    return option49;
  }

  public static final AdsDisableOption getOption999() {
    return option999;
  }

  public static final AdsDisableOption getOption9() {
    return option9;
  }
}
