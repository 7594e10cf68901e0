/*
 * Keeps the privacy-policy acceptance flag in a preference store named PrivacyPolicy and exposes
 * that store through PreferenceStore, delegating each call to it. requestAcceptance checks the
 * flag and either answers true at once or shows the agreement dialog. When the dialog succeeds,
 * ConsentAction writes the flag back through setAccepted.
 */
package app.privacy;

import app.prefs.PreferenceStore;
import app.ui.consent.AgreementDialog;

import androidx.fragment.app.FragmentManager;

import io.reactivex.rxjava3.core.Single;

import kotlin.jvm.internal.Intrinsics;

public final class PrivacyPrefs implements PreferenceStore {

  @Override public long getLong(final String key, long defaultValue) {
    Intrinsics.checkNotNullParameter(key, "key");
    return prefs.getLong( key,  defaultValue);
  }

  @Override public Long getLongOrNull(final String key) {
    Intrinsics.checkNotNullParameter(key, "key");
    return prefs.getLongOrNull(key);
  }

  @Override public int getInt(final String key, int defaultValue) {
    Intrinsics.checkNotNullParameter(key, "key");
    return prefs.getInt(key, defaultValue);
  }
  @Override public Integer getIntOrNull(final String key) {
    Intrinsics.checkNotNullParameter(key, "key");
    return prefs.getIntOrNull( key );
  }

  @Override public boolean hasKey(final String key) {
    Intrinsics.checkNotNullParameter(key, "key");
    return prefs.hasKey(key);
  }

  @Override public boolean getBool(final String key, boolean defaultValue) {
    Intrinsics.checkNotNullParameter(key, "key");
    return prefs.getBool(key, defaultValue);
  }

  @Override public void put(final String key, Object value){
    Intrinsics.checkNotNullParameter(key, "key");
    prefs.put(key, value);
  }

  public final boolean isAccepted() {
    // Kotlin default-arguments helper; mask 2 marks the default value as omitted
    return PreferenceStore.DefaultImpls.getBool$default( this,PREF_ACCEPTED, false, 2, null);
  }

  public final void setAccepted(boolean value) {
    put(PREF_ACCEPTED, value);
  }

  public final Single<Boolean> requestAcceptance(FragmentManager fragmentManager) {
    Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
    Single<Boolean> res;
    // The flag is checked when this method is called, not when the returned Single is subscribed.
    if (isAccepted()) {
      res = Single.just(true);
      Intrinsics.checkNotNullExpressionValue(res, "Single.just(true)");
    } else {
      // Only a successful dialog result triggers ConsentAction. An error reaches the subscriber
      // with nothing stored.
      res = AgreementDialog.factory.showAsSingle(fragmentManager).doOnSuccess(ConsentAction.instance);
      Intrinsics.checkNotNullExpressionValue(res, "PrivacyPolicyDialog.requ…ccess { accepted = true }");
    }
    return res;
  }

  /**
   * The key is shared by isAccepted and setAccepted, and both must use the same string for the
   * flag to round-trip.
   */
  private final String PREF_ACCEPTED = "PREF_ACCEPTED";
  public final app.util.PreferenceStore prefs = new app.util.PreferenceStore("PrivacyPolicy");
    /**
     * The single shared instance. ConsentAction writes through it, so reads and writes hit the
     * same store.
     */
    public static final PrivacyPrefs instance = new PrivacyPrefs();

}
