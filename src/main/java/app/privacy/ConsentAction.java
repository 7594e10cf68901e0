package app.privacy;

import c.b.a.e.d_2;

public final class ConsentAction<T> implements d_2<Boolean> {
  @Override
  public final void a(Boolean accepted) {
    // The emitted value is ignored; success always stores true.
    PrivacyPrefs.instance.setAccepted(true);
  }

  public static final ConsentAction instance = new ConsentAction<>();
}
