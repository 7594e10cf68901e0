/*
 * Implements rh0 by getting an AdOverlayInfoParcel from the stored nq and passing it, with the
 * given context and true, to l.a after calling q.b.
 */
package ads.injection;

import android.content.Context;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

import b.d.b.a.a.a0.a.l;
import b.d.b.a.a.a0.q;
import ads.injection.nq;
import ads.injection.rh0;

public final class OverlayPresenter implements rh0 {

    public final nq overlayInfo;

    public OverlayPresenter(nq overlayInfo) {
        this.overlayInfo = overlayInfo;
    }

    @Override
    public final void a(boolean hasOverlay, Context context) {
        nq overlayInfo = this.overlayInfo;

        // Any exception from q.b, the get, the cast or l.a is caught and dropped, so a failure
        // shows nothing and the caller is not told.
        try {
            q.b();
            AdOverlayInfoParcel parcel = (AdOverlayInfoParcel)overlayInfo.get();
            l.a(context, parcel, true);
        } catch (Exception ignored) {}
    }
}
