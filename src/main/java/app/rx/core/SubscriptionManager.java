package app.rx.core;

import d.o.d.i;

import java.util.Map;

/**
 * Each getter reads its delegate. The instances come from CompositeDisposableFactory and
 * LinkedHashMapFactory.
 */
public final class SubscriptionManager implements SubscriptionContainer {
    public final d.c_2 compositeDisposable$delegate = d.d_2.a(CompositeDisposableFactory.INSTANCE);
    public final d.c_2 subscriptions$delegate = d.d_2.a(LinkedHashMapFactory.INSTANCE);

    @Override
    public c.b.a.c.c_2 replace(String str, c.b.a.c.c_2 disposable) {
        i.e(str, "subscriptionTag");
        i.e(disposable, "disposable");
        SubscriptionContainer.DefaultImpls.replaceDisposable(this, str, disposable);
        return disposable;
    }

    @Override
    public c.b.a.c.c_2 add(c.b.a.c.c_2 disposable) {
        i.e(disposable, "disposable");
        SubscriptionContainer.DefaultImpls.addDisposable(this, disposable);
        return disposable;
    }

    @Override
    public void connect(c.b.a.c.c_2 disposable) {
        i.e(disposable, "$this$connect");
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
    public c.b.a.c.a_2 getCompositeDisposable() {
        return (c.b.a.c.a_2) this.compositeDisposable$delegate.getValue();
    }

    @Override
    public Map<String, c.b.a.c.c_2> getSubscriptions() {
        // Unchecked cast. The delegate is built by LinkedHashMapFactory, which yields a map of
        // this type.
        return (Map) this.subscriptions$delegate.getValue();
    }
}
