/*
 * Checks the preference delegates against one named PreferenceStore: a long, an int with a
 * default, a second int with a different fourth argument, and a nullable int. Written values are
 * read back through a second store with the same name. Writing null removes the key, and clear
 * returns each delegate to its unset result.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import app.prefs.PrefProperties;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PrefPropertiesTest {

    @Test
    public void delegatesStoreTheirKeyAndClearLeavesThemUnset() {
        PreferenceStore store = new PreferenceStore("test");
        PrefProperties.LongPref longPref = new PrefProperties.LongPref(store, "long");
        PrefProperties.PreferenceDelegate intWithDefault = new PrefProperties.PreferenceDelegate(store, "int", 7, 0, null);
        PrefProperties.PreferenceDelegate maskedDefault = new PrefProperties.PreferenceDelegate(store, "masked", 7, 4, null);
        PrefProperties.PrefProperty nullableInt = new PrefProperties.PrefProperty(store, "nullable");

        assertNull(longPref.getValue(this, null));
        assertEquals(7, intWithDefault.getValue(this, null));
        // This delegate has the same default 7 as the one above but a different fourth argument,
        // and its expected unset value is 0.
        assertEquals(0, maskedDefault.getValue(this, null));
        assertNull(nullableInt.getValue(this, null));

        longPref.setValue(this, null, 5_000_000_000L);
        intWithDefault.setValue(this, null, 3);
        nullableInt.setValue(this, null, 0);
        // A new store with the same name sees the written long, so values outlive one store
        // object; 5,000,000,000 is beyond the int range.
        assertEquals(Long.valueOf(5_000_000_000L), new PreferenceStore("test").getLongOrNull("long"));
        assertEquals(3, intWithDefault.getValue(this, null));
        assertEquals(0, nullableInt.getValue(this, null));

        nullableInt.setValue(this, null, null);   // null removes the key
        assertFalse(store.hasKey("nullable"));
        store.clear();
        assertNull(longPref.getValue(this, null));
        assertEquals(7, intWithDefault.getValue(this, null));
    }
}
