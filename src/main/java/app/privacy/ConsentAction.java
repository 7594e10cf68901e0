/*
 * Success callback that records the privacy policy as accepted in PrivacyPrefs, writing true for
 * every value it receives.
 */
package app.privacy;

import io.reactivex.rxjava3.functions.Consumer;

public final class ConsentAction<T> implements Consumer<Boolean> {
  @Override
  public final void accept(Boolean accepted) {
    PrivacyPrefs.instance.setAccepted(true);
  }

  public static final ConsentAction instance = new ConsentAction<>();
}
