/*
 * Wraps a name and version as a Library and contributes it to the Firebase set of Library entries
 * that LibraryInfoImpl collects.
 */
package app.library;

import com.google.firebase.components.Component;

public class LibraryComponent {

    @SuppressWarnings("rawtypes")
    public static Component<?> create(final String libraryName, final String version) {
        return Component.intoSet(Library.create(libraryName, version), Library.class);
    }
}
