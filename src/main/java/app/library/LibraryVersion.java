/*
 * Immutable Library built from a name and a version, both required to be non-null. equals,
 * hashCode and toString are all based on these two fields.
 */
package app.library;

import javax.annotation.Nonnull;

public final class LibraryVersion extends Library {
    public final String libraryName;
    public final String version;

    public LibraryVersion(final String libraryName, final String version) {
        // A null argument throws NullPointerException naming the field, which keeps the @Nonnull
        // getters true.
        if (libraryName == null) {
            throw new NullPointerException("Null libraryName");
        }
        this.libraryName = libraryName;
        if (version == null) {
            throw new NullPointerException("Null version");
        }
        this.version = version;
    }

    @Nonnull
    @Override
    public String getLibraryName() {
        return this.libraryName;
    }

    @Nonnull
    @Override
    public String getVersion() {
        return this.version;
    }

    @SuppressWarnings("EqualsReplaceableByObjectsCall")
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any Library, comparing through its getters, so another Library implementation
        // with the same name and version counts as equal from this side.
        if (o instanceof Library) {
            final Library that = (Library) o;
            return (this.libraryName.equals(that.getLibraryName())) && (this.version.equals(that.getVersion()));
        }
        return false;
    }

    @SuppressWarnings("PointlessArithmeticExpression")
    @Override
    public int hashCode() {
        // Computes ((1 * 1000003) ^ nameHash) * 1000003 ^ versionHash, letting int overflow wrap.
        // It uses the same two fields as equals, so equal LibraryVersion objects hash alike.
        int h = 1;
        h *= 1000003;
        h ^= this.libraryName.hashCode();
        h *= 1000003;
        h ^= this.version.hashCode();
        return h;
    }

    @SuppressWarnings("StringBufferReplaceableByString")
    @Override
    public String toString() {
        // Name "a" with version "1" gives "LibraryVersion{libraryName=a, version=1}".
        final StringBuilder stringBuilder = new StringBuilder("LibraryVersion{");
        stringBuilder.append("libraryName=").append(this.libraryName);
        stringBuilder.append(", version=").append(this.version);
        stringBuilder.append('}');
        return stringBuilder.toString();
    }
}
