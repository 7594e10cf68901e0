/*
 * Gives a new empty RxJava CompositeDisposable on each invoke(). SubscriptionManager passes
 * INSTANCE to a lazy delegate, so each manager builds its composite only on first access.
 */
package app.rx.core;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class CompositeDisposableFactory extends FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {
    public static final CompositeDisposableFactory INSTANCE = new CompositeDisposableFactory();

    public CompositeDisposableFactory() {
        super(0, io.reactivex.rxjava3.disposables.CompositeDisposable.class, "<init>", "<init>()V", 0);
    }

    @Override
    public final io.reactivex.rxjava3.disposables.CompositeDisposable invoke() {
        return new io.reactivex.rxjava3.disposables.CompositeDisposable();
    }
}
