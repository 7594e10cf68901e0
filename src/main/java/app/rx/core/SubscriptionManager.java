/*
 * Implements SubscriptionContainer by forwarding each operation to its DefaultImpls helpers, and
 * builds both stores lazily on first use. In use, disposables are tracked through add or replace,
 * and clear disposes them all. clear empties the composite rather than disposing it, so the
 * manager can be used again afterwards.
 */
package app.rx.core;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class SubscriptionManager implements SubscriptionContainer {
    /**
     * kotlin.LazyKt.lazy with one argument is synchronized, so concurrent first accesses still
     * create a single composite.
     */
    public final kotlin.Lazy compositeDisposableDelegate = kotlin.LazyKt.lazy(CompositeDisposableFactory.INSTANCE);
    public final kotlin.Lazy subscriptionsDelegate = kotlin.LazyKt.lazy(LinkedHashMapFactory.INSTANCE);

    @Override
    public Disposable replace(String subscriptionTag, Disposable disposable) {
        Intrinsics.checkNotNullParameter(subscriptionTag, "subscriptionTag");
        Intrinsics.checkNotNullParameter(disposable, "disposable");
        SubscriptionContainer.DefaultImpls.replaceDisposable(this, subscriptionTag, disposable);
        return disposable;
    }

    @Override
    public Disposable add(Disposable disposable) {
        Intrinsics.checkNotNullParameter(disposable, "disposable");
        SubscriptionContainer.DefaultImpls.addDisposable(this, disposable);
        return disposable;
    }

    @Override
    public void connect(Disposable disposable) {
        Intrinsics.checkNotNullParameter(disposable, "$this$connect");
        SubscriptionContainer.DefaultImpls.connectTo(this, disposable);
    }

    /**
     * clear is not declared on the interface, so callers that hold only a SubscriptionContainer
     * cannot reach it.
     */
    public void clear() {
        SubscriptionContainer.DefaultImpls.clearAll(this);
    }

    @Override
    public CompositeDisposable getCompositeDisposable() {
        return (CompositeDisposable) this.compositeDisposableDelegate.getValue();
    }

    @Override
    public Map<String, Disposable> getSubscriptions() {
        return (Map) this.subscriptionsDelegate.getValue();
    }
}
