package app.rx.core;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

/**
 * Each getter reads its delegate. The instances come from CompositeDisposableFactory and
 * LinkedHashMapFactory.
 */
public final class SubscriptionManager implements SubscriptionContainer {
    public final kotlin.Lazy compositeDisposable$delegate = kotlin.LazyKt.lazy(CompositeDisposableFactory.INSTANCE);
    public final kotlin.Lazy subscriptions$delegate = kotlin.LazyKt.lazy(LinkedHashMapFactory.INSTANCE);

    @Override
    public Disposable replace(String str, Disposable disposable) {
        Intrinsics.checkNotNullParameter(str, "subscriptionTag");
        Intrinsics.checkNotNullParameter(disposable, "disposable");
        SubscriptionContainer.DefaultImpls.replaceDisposable(this, str, disposable);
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
     * clear() is not declared in SubscriptionContainer, so a caller needs the concrete type to
     * reach it.
     */
    public void clear() {
        SubscriptionContainer.DefaultImpls.clearAll(this);
    }

    @Override
    public CompositeDisposable getCompositeDisposable() {
        return (CompositeDisposable) this.compositeDisposable$delegate.getValue();
    }

    @Override
    public Map<String, Disposable> getSubscriptions() {
        // Unchecked cast. The delegate is built by LinkedHashMapFactory, which yields a map of
        // this type.
        return (Map) this.subscriptions$delegate.getValue();
    }
}
