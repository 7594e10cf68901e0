package app.library;

import javax.annotation.Nonnull;

/**
 * Base type for version entries. Implementations must return non-null name and version, because
 * LibraryVersion's equals and hashCode rely on that.
 */
@SuppressWarnings({"WeakerAccess", "unused"})
public abstract class Library {

    /**
     * Creates a library version entry.
     *
     * @param libraryName Name of library
     * @param version     Library version
     */
    public static Library create(final String libraryName, final String version) {
        // Throws NullPointerException if either argument is null.
        return new LibraryVersion(libraryName, version);
    }

    /**
     * Gets library name.
     *
     * @return Library name
     */
    @Nonnull
    public abstract String getLibraryName();

    /**
     * Gets library version
     *
     * @return Library version
     */
    @Nonnull
    public abstract String getVersion();
}
