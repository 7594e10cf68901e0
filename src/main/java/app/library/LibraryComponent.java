package app.library;

import b.d.c.f.d_2;

public class LibraryComponent {

    @SuppressWarnings("rawtypes")
    public static d_2<?> create(final String libraryName, final String version) {
        // Builds the entry through Library.create, so a null name or version throws here.
        return d_2.g(Library.create(libraryName, version), Library.class);
    }
}
