package app.ads.banner;

import com.google.android.gms.ads.AdListener;

/**
 * Every callback only calls the superclass and adds no behavior; a place to hook ad events.
 */
public final class BannerAdListener extends AdListener {
    @Override
    public void f() {
        super.f();
    }

    @Override
    public void g(int errorCode) {
        super.g(errorCode);
    }

    @Override
    public void i() {
        super.i();
    }

    @Override
    public void j() {
        super.j();
    }

    @Override
    public void k() {
        super.k();
    }

    @Override
    public void l() {
        super.l();
    }

    @Override
    public void r() {
        super.r();
    }
}
