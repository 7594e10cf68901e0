/*
 * Lets a Disposable register itself with a SubscriptionContainer in call-chain style. track adds
 * it untagged, and trackReplace stores it under a tag in place of any earlier one.
 */
package app.rx.core;

import io.reactivex.rxjava3.disposables.Disposable;
import kotlin.jvm.internal.Intrinsics;

public final class TrackableExtensionsKt {
    public static final Disposable track(Disposable disposable, SubscriptionContainer trackable) {
        Intrinsics.checkNotNullParameter(disposable, "$this$track");
        Intrinsics.checkNotNullParameter(trackable, "trackable");
        return trackable.add(disposable);
    }

    public static final Disposable trackReplace(Disposable disposable, String subscriptionTag, SubscriptionContainer trackable) {
        Intrinsics.checkNotNullParameter(disposable, "$this$trackReplace");
        Intrinsics.checkNotNullParameter(subscriptionTag, "subscriptionTag");
        Intrinsics.checkNotNullParameter(trackable, "trackable");
        // Returns whatever replace returns; in SubscriptionManager that is the same disposable
        // passed in.
        return trackable.replace(subscriptionTag, disposable);
    }
}
