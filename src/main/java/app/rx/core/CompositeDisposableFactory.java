package app.rx.core;

import d.o.d.h;

public final class CompositeDisposableFactory extends h implements d.o.c.a_2<c.b.a.c.a_2> {
    public static final CompositeDisposableFactory INSTANCE = new CompositeDisposableFactory();

    public CompositeDisposableFactory() {
        super(0, c.b.a.c.a_2.class, "<init>", "<init>()V", 0);
    }

    @Override
    public final c.b.a.c.a_2 a() {
        return new c.b.a.c.a_2();
    }
}
