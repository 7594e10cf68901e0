/*
 * Implements PreferenceStore's reads and writes over one SharedPreferences file. The getters
 * forward with the caller's default, the nullable getters go through the interface's DefaultImpls,
 * and put() dispatches on the value's type. The three nested classes each bind a store and a fixed
 * key, and expose getValue and setValue in the shape that Kotlin property delegation calls,
 * ignoring the receiver and property arguments. All writes go through put(), so setting null
 * through any delegate removes the key.
 */
package app.prefs;

import android.content.SharedPreferences;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.reflect.KProperty;

/**
 * PreferenceStore over SharedPreferences, and the property delegates that read and write one key
 * of a store.
 */
public class PrefProperties implements PreferenceStore {
    public final SharedPreferences preferences;

    public PrefProperties(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    @Override
    public int getInt(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    @Override
    public Integer getIntOrNull(String key) {
        return DefaultImpls.getIntOrNull(this, key);
    }

    @Override
    public long getLong(String key, long defaultValue) {
        return preferences.getLong(key, defaultValue);
    }

    @Override
    public Long getLongOrNull(String key) {
        return DefaultImpls.getLongOrNull(this, key);
    }

    @Override
    public boolean getBool(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    @Override
    public boolean hasKey(String key) {
        return preferences.contains(key);
    }

    /**
     * Null removes the key; Integer, Long, Boolean and String are stored by their type.
     */
    @Override
    public void put(String key, Object value) {
        // Every put opens its own editor and ends with apply(), which updates memory at once and
        // writes to disk in the background.
        SharedPreferences.Editor editor = preferences.edit();
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof String) {
            editor.putString(key, (String) value);
        } else {
            // Thrown before apply(), so an unsupported value such as a Double writes nothing and
            // leaves the key as it was.
            throw new IllegalArgumentException("Unsupported type of " + key + ": " + value.getClass());
        }
        editor.apply();
    }

    public void clear() {
        // Removes every key of this SharedPreferences file, not just the keys used by the
        // delegates.
        preferences.edit().clear().apply();
    }

    /**
     * Nullable Long stored under key.
     */
    public static final class LongPref {
        public final PreferenceStore store;
        public final String key;

        public LongPref(PreferenceStore store, String key) {
            this.store = store;
            this.key = key;
        }

        public Long getValue(Object thisRef, KProperty<?> property) {
            // Unlike PreferenceDelegate, this getter takes no default; an absent key is left to
            // getLongOrNull.
            return store.getLongOrNull(key);
        }

        public void setValue(Object thisRef, KProperty<?> property, Long value) {
            store.put(key, value);
        }
    }

    /**
     * Int stored under key, with a default; bit 4 of mask stands for an omitted default (0).
     */
    public static final class PreferenceDelegate {
        public final PreferenceStore store;
        public final String key;
        public final int defaultValue;

        public PreferenceDelegate(PreferenceStore store, String key, int defaultValue, int mask, DefaultConstructorMarker marker) {
            this.store = store;
            this.key = key;
            // Example: built with default 3 and mask 4, the default becomes 0; with mask 0 it
            // stays 3.
            this.defaultValue = (mask & 4) != 0 ? 0 : defaultValue;
        }

        public Object getValue(Object thisRef, KProperty<?> property) {
            // Returns defaultValue whenever the key is absent, so a missing key and a stored
            // default read the same.
            return store.getInt(key, defaultValue);
        }

        public void setValue(Object thisRef, KProperty<?> property, Object value) {
            store.put(key, value);
        }
    }

    /**
     * Nullable Integer stored under key.
     */
    public static final class PrefProperty {
        public final PreferenceStore store;
        public final String key;

        public PrefProperty(PreferenceStore store, String key) {
            this.store = store;
            this.key = key;
        }

        public Object getValue(Object thisRef, KProperty<?> property) {
            // Same contract as LongPref, but for Int values, read through getIntOrNull.
            return store.getIntOrNull(key);
        }

        public void setValue(Object thisRef, KProperty<?> property, Object value) {
            store.put(key, value);
        }
    }
}
