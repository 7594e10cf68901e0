/*
 * Process-wide holder of a set of Library entries. getInstance creates it lazily with
 * double-checked locking on the volatile instance field, so concurrent first calls still end up
 * sharing one registry.
 */
package app.library;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings("WeakerAccess")
public class LibraryRegistry {
    public static volatile LibraryRegistry instance = null;

    public final Set<Library> libraries = new HashSet<>();

    public static LibraryRegistry getInstance() {
        LibraryRegistry registry = instance;
        if (registry == null) {
            synchronized (LibraryRegistry.class) {
                registry = instance;
                if (registry == null) {
                    instance = registry = new LibraryRegistry();
                }
            }
        }
        return registry;
    }

    public Set<Library> getLibraries() {
        synchronized (libraries) {
            // Returns a read-only view over the live set, not a copy; the lock only guards
            // creating the view, not later reads through it.
            return Collections.unmodifiableSet(libraries);
        }
    }
}
