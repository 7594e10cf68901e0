/*
 * Reports library versions as one string. component() declares LibraryInfo as a Firebase component
 * that depends on the set of all Library entries and is built by LibraryComponentFactory. That
 * factory passes its container to create, which combines the set with the LibraryRegistry
 * singleton. The container's set is joined once, in the constructor; the registry's set is joined
 * again on every describe call, so entries added to the registry later still show up.
 */
package app.library;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Dependency;

import java.util.Iterator;
import java.util.Set;

@SuppressWarnings("Guava")
public class LibraryInfoImpl implements LibraryInfo {

    public final String versions;
    public final LibraryRegistry registry;

    public LibraryInfoImpl(final Set<Library> libraries, final LibraryRegistry registry) {
        this.versions = join(libraries);
        this.registry = registry;
    }

    public static Component<LibraryInfo> component() {
        Component.Builder<LibraryInfo> builder = Component.builder(LibraryInfo.class);
        builder.add(Dependency.setOf(Library.class));
        builder.factory(LibraryComponentFactory.getInstance());
        return builder.build();
    }

    public static LibraryInfo create(final ComponentContainer componentContainer) {
        return new LibraryInfoImpl(
                componentContainer.setOf(Library.class),
                LibraryRegistry.getInstance());
    }

    @Override
    public String describe() {
        // With an empty registry only the component versions are returned. Otherwise both parts
        // are joined by one space, so components {a/1} and registry {b/2} give "a/1 b/2".
        if (this.registry.getLibraries().isEmpty()) {
            return versions;
        }
        return versions + " " + join(this.registry.getLibraries());
    }

    public static String join(final Set<Library> libraries) {
        final StringBuilder info = new StringBuilder();
        Library library;
        // Writes name/version pairs separated by single spaces, with no trailing space, in the
        // set's iteration order. For example, {x 1.0, y 2} can give "x/1.0 y/2", and an empty set
        // gives "".
        for (final Iterator<Library> libraryIterator = libraries.iterator(); libraryIterator.hasNext(); ) {
            library = libraryIterator.next();
            info.append(library.getLibraryName());
            info.append('/');
            info.append(library.getVersion());
            if (libraryIterator.hasNext()) {
                info.append(' ');
            }
        }
        return info.toString();
    }
}
