/*
 * Describes an owner of RxJava subscriptions. It holds a CompositeDisposable with everything added
 * and a map from tag to Disposable for subscriptions replaced by tag. DefaultImpls holds the
 * shared logic that implementing classes delegate to. add and connect put a disposable only into
 * the composite. replace also records it under a tag, so clearAll reaches it through both the
 * composite and the map.
 */
package app.rx.core;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public interface SubscriptionContainer {
    Disposable add(Disposable disposable);

    void connect(Disposable disposable);

    CompositeDisposable getCompositeDisposable();

    Map<String, Disposable> getSubscriptions();

    Disposable replace(String subscriptionTag, Disposable disposable);

    public static final class DefaultImpls {
        public static void connectTo(SubscriptionContainer container, Disposable disposable) {
            Intrinsics.checkNotNullParameter(disposable, "$this$connect");
            // connect is another name for add here: the disposable goes into the composite with no
            // tag.
            container.add(disposable);
        }

        public static void clearAll(SubscriptionContainer container) {
            // Goes in order: the composite first, then dispose() on each tagged entry, then the map is
            // emptied so old tags are not found by replace.
            container.getCompositeDisposable().clear();
            for (Map.Entry<String, Disposable> entry : container.getSubscriptions().entrySet()) {
                entry.getValue().dispose();
            }
            container.getSubscriptions().clear();
        }

        public static Disposable addDisposable(SubscriptionContainer container, Disposable disposable) {
            Intrinsics.checkNotNullParameter(disposable, "disposable");
            container.getCompositeDisposable().add(disposable);
            return disposable;
        }

        // A disposable stored under the same tag is removed before the new one is added
        public static Disposable replaceDisposable(SubscriptionContainer container, String subscriptionTag, Disposable disposable) {
            Intrinsics.checkNotNullParameter(subscriptionTag, "subscriptionTag");
            Intrinsics.checkNotNullParameter(disposable, "disposable");
            Disposable previous = container.getSubscriptions().put(subscriptionTag, disposable);
            if (previous != null) {
                // CompositeDisposable.remove also disposes the removed subscription, so replacing
                // a tag stops the old stream before the new one is tracked.
                container.getCompositeDisposable().remove(previous);
            }
            container.getCompositeDisposable().add(disposable);
            return disposable;
        }
    }
}
