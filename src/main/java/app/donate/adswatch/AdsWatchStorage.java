/*
 * Persists the watched-ads count in a preference store named "DisableAdsWatchStorage". This class
 * implements PreferenceStore by forwarding each call to that store, and it passes itself to a
 * PreferenceDelegate, so the watched property reads and writes through these same methods. clear
 * empties the whole named store.
 */
package app.donate.adswatch;

import app.prefs.PrefProperties;
import app.prefs.PreferenceStore;

import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

public final class AdsWatchStorage implements PreferenceStore {
    /**
     * Property metadata for the delegated watched property. Index 0 is handed to the delegate on
     * every get and set.
     */
    public static final KProperty[] $$delegatedProperties;
    /**
     * All reads and writes from this class go to this one named store.
     */
    public final app.util.PreferenceStore prefs = new app.util.PreferenceStore("DisableAdsWatchStorage");
    /**
     * The delegate is given this object as its store and "watched" as its key, so it reaches the
     * preferences through the forwarding methods below.
     */
    public final PrefProperties.PreferenceDelegate watchedDelegate = new PrefProperties.PreferenceDelegate(this, "watched", 0, 4, null);

    static {
        // Runs once at class load, so the metadata is ready before any getWatched or setWatched
        // call.
        KProperty[] properties = new KProperty[1];
        MutablePropertyReference1Impl watchedProperty = new MutablePropertyReference1Impl(AdsWatchStorage.class, "watched", "getWatched()I", 0);
        Reflection.mutableProperty1(watchedProperty);
        properties[0] = watchedProperty;
        $$delegatedProperties = properties;
    }

    @Override
    public long getLong(String key, long defaultValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        return this.prefs.getLong(key, defaultValue);
    }

    @Override
    public Long getLongOrNull(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return this.prefs.getLongOrNull(key);
    }

    @Override
    public int getInt(String key, int defaultValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        return this.prefs.getInt(key, defaultValue);
    }

    @Override
    public Integer getIntOrNull(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return this.prefs.getIntOrNull(key);
    }

    @Override
    public boolean hasKey(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return this.prefs.hasKey(key);
    }

    @Override
    public boolean getBool(String key, boolean defaultValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        return this.prefs.getBool(key, defaultValue);
    }

    @Override
    public void put(String key, Object value) {
        Intrinsics.checkNotNullParameter(key, "key");
        this.prefs.put(key, value);
    }

    /**
     * Removes every key in the named store, so "watched" afterwards reads as whatever default the
     * delegate applies.
     */
    public void clear() {
        this.prefs.clear();
    }

    public final int getWatched() {
        // The delegate returns a boxed value. Casting through Number unboxes it to int.
        return ((Number) this.watchedDelegate.getValue(this, $$delegatedProperties[0])).intValue();
    }

    public final void setWatched(int watched) {
        this.watchedDelegate.setValue(this, $$delegatedProperties[0], watched);
    }
}
