/*
 * Adapts td callbacks onto the c member of a stored wy0. c1 forwards to A, q passes its string to
 * S0 with a fixed 0, and z hands its nt2 to U0.
 */
package ads.injection;

import ads.injection.ce;
import ads.injection.d11;
import ads.injection.e11;
import ads.injection.nt2;
import ads.injection.p01;
import ads.injection.td;
import ads.injection.wy0;

public final class DelegatingAdListener extends td {

    public wy0<ce, p01> delegate;

    public DelegatingAdListener(e11 abstractAdViewAdapter, wy0 mediationBannerListener) {
        this.delegate = mediationBannerListener;
    }

    public DelegatingAdListener(e11 abstractAdViewAdapter, wy0 mediationBannerListener, d11 ignored) {
        this(abstractAdViewAdapter, mediationBannerListener);
    }

    @Override
    public final void c1() {
        this.delegate.c.A();
    }

    /**
     * Every error string reaches S0 with the same code 0, whatever failure caused it.
     */
    @Override
    public final void q(String errorString) {
        this.delegate.c.S0(0, errorString);
    }

    @Override
    public final void z(nt2 ptr) {
        this.delegate.c.U0(ptr);
    }
}
