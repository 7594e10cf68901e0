/*
 * Declares a key-value preference store with typed getters, nullable variants and a generic put,
 * plus DefaultImpls static helpers whose logic is built only from the interface's own methods. The
 * nullable getters ask hasKey first and read through the $default helpers only when the key is
 * present. A missing key therefore gives null, while a present key gives whatever getInt or
 * getLong returns for it.
 */
package app.prefs;

import kotlin.jvm.internal.Intrinsics;

public interface PreferenceStore {
    int getInt(String key, int defaultValue);

    Integer getIntOrNull(String key);

    long getLong(String key, long defaultValue);

    Long getLongOrNull(String key);

    boolean getBool(String key, boolean defaultValue);

    boolean hasKey(String key);

    void put(String key, Object value);

    public static final class DefaultImpls {
        // Bit 2 of the mask marks an omitted default value
        public static boolean getBool$default(PreferenceStore store, String key, boolean defaultValue, int mask, Object handler) {
            // A non-null handler makes each $default helper throw UnsupportedOperationException
            // instead of reading the store.
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getBool");
            }
            // With bit 2 set the caller's defaultValue is ignored; for example mask 2 with
            // defaultValue true still passes false to getBool.
            return store.getBool(key, (mask & 2) != 0 ? false : defaultValue);
        }

        public static int getInt$default(PreferenceStore store, String key, int defaultValue, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getInt");
            }
            return store.getInt(key, (mask & 2) != 0 ? 0 : defaultValue);
        }

        public static Integer getIntOrNull(PreferenceStore store, String key) {
            Intrinsics.checkNotNullParameter(key, "key");
            // A false result is mapped to null below, so the single null check decides whether to
            // read at all.
            Boolean hasKey = Boolean.valueOf(store.hasKey(key));
            if (!hasKey) {
                hasKey = null;
            }
            if (hasKey != null) {
                // Mask 2 forces the fallback to 0 whatever the third argument is.
                return Integer.valueOf(getInt$default(store, key, 0, 2, null));
            }
            return null;
        }

        public static long getLong$default(PreferenceStore store, String key, long defaultValue, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getLong");
            }
            return store.getLong(key, (mask & 2) != 0 ? 0L : defaultValue);
        }

        public static Long getLongOrNull(PreferenceStore store, String key) {
            Intrinsics.checkNotNullParameter(key, "key");
            Boolean hasKey = Boolean.valueOf(store.hasKey(key));
            if (!hasKey) {
                hasKey = null;
            }
            if (hasKey != null) {
                return Long.valueOf(getLong$default(store, key, 0L, 2, null));
            }
            return null;
        }
    }
}
