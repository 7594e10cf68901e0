/*
 * Persists the two ad-disable timestamps, the start time and the resume time, as nullable longs in
 * a preference store named AdsDisableStorage. It implements the PreferenceStore interface by
 * forwarding every call to an app.util.PreferenceStore. The two LongPref delegates read and write
 * through this store using the keys given at construction. The static KProperty array supplies the
 * property metadata that the delegates take on each get and set: index 0 is the disabled date and
 * index 1 the resume date, matching the accessor pairs below.
 */
package app.ads.disable;

import app.prefs.PrefProperties;
import app.prefs.PreferenceStore;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class AdsDisableStorage implements PreferenceStore {

    public final app.util.PreferenceStore prefs = new app.util.PreferenceStore("AdsDisableStorage");
    /**
     * The stored key differs from the field name; changing it would leave values already saved
     * under the old key unread.
     */
    public final PrefProperties.LongPref adDisabledDateSeconds = new PrefProperties.LongPref(this, "adIsDisabledAtSeconds");
    public final PrefProperties.LongPref adResumeDateSeconds = new PrefProperties.LongPref(this, "adResumeDateSeconds");

    public static final KProperty[] properties;

    @Override
    public long getLong(String key, long defaultValue) {
        return prefs.getLong(key, defaultValue);
    }

    @Override
    public Long getLongOrNull(String key) {
        return prefs.getLongOrNull(key);
    }

    @Override
    public int getInt(String key, int defaultValue) {
        return prefs.getInt(key, defaultValue);
    }

    @Override
    public Integer getIntOrNull(String key) {
        return prefs.getIntOrNull(key);
    }

    @Override
    public boolean hasKey(String key) {
        return prefs.hasKey(key);
    }

    @Override
    public boolean getBool(String key, boolean defaultValue) {
        return prefs.getBool(key, defaultValue);
    }

    @Override
    public void put(String key, Object value) {
        prefs.put(key, value);
    }

    /**
     * Clears the whole underlying store; AdsDisableManager calls it once ads are enabled again.
     */
    public void clear() {
        prefs.clear();
    }

    public final Long getAdDisabledDateSeconds2() {
        return adDisabledDateSeconds.getValue(this, properties[0]);
    }

    public final Long getAdResumeDateSeconds2() {
        return adResumeDateSeconds.getValue(this, properties[1]);
    }

    public final void setAdDisabledDateSeconds(Long value) {
        adDisabledDateSeconds.setValue(this, properties[0], value);
    }

    public final void setAdResumeDateSeconds(Long value) {
        adResumeDateSeconds.setValue(this, properties[1], value);
    }

    static {
        // The array order must match the indices used by the getters and setters above.
        KProperty[] array = new KProperty[2];
        MutablePropertyReference1Impl disabledDateProperty = new MutablePropertyReference1Impl(AdsDisableStorage.class, "adDisabledDateSeconds", "getAdDisabledDateSeconds()Ljava/lang/Long;", 0);
        Reflection.mutableProperty1(disabledDateProperty);
        array[0] = disabledDateProperty;
        MutablePropertyReference1Impl resumeDateProperty = new MutablePropertyReference1Impl(AdsDisableStorage.class, "adResumeDateSeconds", "getAdResumeDateSeconds()Ljava/lang/Long;", 0);
        Reflection.mutableProperty1(resumeDateProperty);
        array[1] = resumeDateProperty;
        properties = array;
    }
}
