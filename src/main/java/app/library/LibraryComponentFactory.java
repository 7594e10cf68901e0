package app.library;

import b.d.c.f.e_2;
import b.d.c.f.g;

/**
 * Stateless singleton. Each call to a builds a new LibraryInfoImpl from the given container.
 */
public final class LibraryComponentFactory implements g {

    public static final LibraryComponentFactory instance = new LibraryComponentFactory();

    public static g getInstance() {
        return instance;
    }

    @Override
    public Object a(final e_2 componentContainer) {
        return LibraryInfoImpl.create(componentContainer);
    }
}
