package app.donate.adswatch;

import app.prefs.PrefProperties;
import app.core.prefs.PreferenceStore;
import app.storage.PrefsStorage;

import d.s.g;
import d.o.d.i;
import d.o.d.l;
import d.o.d.p;

/**
 * Persists the watched-ad count in its own preference file. The other PreferenceStore calls pass
 * straight to that file.
 */
public final class AdsWatchStorage implements PreferenceStore {
    public static final g[] $$delegatedProperties;
    /**
     * This file name locates the saved data, so changing it loses stored counts.
     */
    public final PrefsStorage prefs = new PrefsStorage("DisableAdsWatchStorage");
    public final PrefProperties.PreferenceDelegate watchedDelegate = new PrefProperties.PreferenceDelegate(this, "watched", 0, 4, null);

    static {
        // Index 0 must stay the watched property, because getWatched and setWatched read it by
        // that index.
        g[] properties = new g[1];
        l watchedProperty = new l(AdsWatchStorage.class, "watched", "getWatched()I", 0);
        p.d(watchedProperty);
        properties[0] = watchedProperty;
        $$delegatedProperties = properties;
    }

    @Override
    public long getLong(String key, long defaultValue) {
        i.e(key, "key");
        return this.prefs.getLong(key, defaultValue);
    }

    @Override
    public Long getLongOrNull(String key) {
        i.e(key, "key");
        return this.prefs.getLongOrNull(key);
    }

    @Override
    public int getInt(String key, int defaultValue) {
        i.e(key, "key");
        return this.prefs.getInt(key, defaultValue);
    }

    @Override
    public Integer getIntOrNull(String key) {
        i.e(key, "key");
        return this.prefs.getIntOrNull(key);
    }

    @Override
    public boolean hasKey(String key) {
        i.e(key, "key");
        return this.prefs.hasKey(key);
    }

    @Override
    public boolean getBool(String key, boolean defaultValue) {
        i.e(key, "key");
        return this.prefs.getBool(key, defaultValue);
    }

    @Override
    public void put(String key, Object value) {
        i.e(key, "key");
        this.prefs.put(key, value);
    }

    /**
     * Empties the whole file, not just the watched key.
     */
    public void clear() {
        this.prefs.clear();
    }

    public final int getWatched() {
        return ((Number) this.watchedDelegate.getValue(this, $$delegatedProperties[0])).intValue();
    }

    public final void setWatched(int watched) {
        this.watchedDelegate.setValue(this, $$delegatedProperties[0], watched);
    }
}
