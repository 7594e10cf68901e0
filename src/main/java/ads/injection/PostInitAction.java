/*
 * An os1 step that prepares the held tu and then returns the listener's h() result; its input is
 * not used.
 */
package ads.injection;

import ads.injection.bz0;
import ads.injection.c0;
import ads.injection.jn;
import ads.injection.kk1;
import ads.injection.l20;
import ads.injection.os1;
import ads.injection.tu;
import ads.injection.uu2;

public final class PostInitAction implements os1 {

    public final tu session;
    public final kk1 settings;
    public final l20 listener;

    public PostInitAction(bz0 outer, tu session, kk1 settings, l20 listener) {
        this.session = session;
        this.settings = settings;
        this.listener = listener;
    }

    @Override
    public final Object a(Object in) {
        tu session = this.session;
        kk1 settings = this.settings;
        l20 listener = this.listener;

        // D runs only when settings.H is true. P runs every time, after any D call.
        if(settings.H) {
            session.D();
        }

        session.P();
        // q.e() and jn.j run only when uu2.e().c reports true for c0.i0.
        if(uu2.e().c(c0.i0)) {
            b.d.b.a.a.a0.q.e();
            jn.j(session);
        }

        return listener.h();
    }
}
