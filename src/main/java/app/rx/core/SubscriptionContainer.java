package app.rx.core;

import d.o.d.i;

import java.util.Map;

/**
 * Every disposable goes into the composite disposable. Tagged ones are also kept in the map by
 * tag, so each tag maps to at most one.
 */
public interface SubscriptionContainer {
    c.b.a.c.c_2 add(c.b.a.c.c_2 disposable);

    void connect(c.b.a.c.c_2 disposable);

    c.b.a.c.a_2 getCompositeDisposable();

    Map<String, c.b.a.c.c_2> getSubscriptions();

    c.b.a.c.c_2 replace(String str, c.b.a.c.c_2 disposable);

    public static final class DefaultImpls {
        /**
         * Delegates to add and drops its result.
         */
        public static void connectTo(SubscriptionContainer container, c.b.a.c.c_2 disposable) {
            i.e(disposable, "$this$connect");
            container.add(disposable);
        }

        public static void clearAll(SubscriptionContainer container) {
            // Goes in order: the composite first, then f() on each tagged entry, then the map is
            // emptied so old tags are not found by replace.
            container.getCompositeDisposable().d();
            for (Map.Entry<String, c.b.a.c.c_2> entry : container.getSubscriptions().entrySet()) {
                entry.getValue().f();
            }
            container.getSubscriptions().clear();
        }

        public static c.b.a.c.c_2 addDisposable(SubscriptionContainer container, c.b.a.c.c_2 disposable) {
            i.e(disposable, "disposable");
            container.getCompositeDisposable().c(disposable);
            return disposable;
        }

        // A disposable stored under the same tag is removed before the new one is added
        public static c.b.a.c.c_2 replaceDisposable(SubscriptionContainer container, String str, c.b.a.c.c_2 disposable) {
            i.e(str, "subscriptionTag");
            i.e(disposable, "disposable");
            // Map.put returns the disposable previously stored under this tag, or null for a new
            // tag.
            c.b.a.c.c_2 remove = container.getSubscriptions().put(str, disposable);
            if (remove != null) {
                container.getCompositeDisposable().a(remove);
            }
            container.getCompositeDisposable().c(disposable);
            return disposable;
        }
    }
}
