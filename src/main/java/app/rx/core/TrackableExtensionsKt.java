package app.rx.core;

import d.o.d.i;

public final class TrackableExtensionsKt {
    /**
     * Each helper returns whatever the container returns. SubscriptionManager returns the
     * disposable it is given.
     */
    public static final c.b.a.c.c_2 track(c.b.a.c.c_2 disposable, SubscriptionContainer trackable) {
        i.e(disposable, "$this$track");
        i.e(trackable, "trackable");
        return trackable.add(disposable);
    }

    /**
     * Any earlier disposable under the same tag is swapped out.
     */
    public static final c.b.a.c.c_2 trackReplace(c.b.a.c.c_2 disposable, String str, SubscriptionContainer trackable) {
        i.e(disposable, "$this$trackReplace");
        i.e(str, "subscriptionTag");
        i.e(trackable, "trackable");
        return trackable.replace(str, disposable);
    }
}
