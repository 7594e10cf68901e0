/*
 * Carries one row of the other-apps list as a value object: icon resource, title, description,
 * package name and installed flag. equals and hashCode include every field. Two snapshots of the
 * same app therefore stop being equal once its installed flag flips, so a plain equality check
 * detects that change.
 */
package app.weldatia;

import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable data for one game row. equals, hashCode and toString cover all five fields.
 */
public final class AppVm {
    public final int iconRes;
    public final String title;
    public final String description;
    public final String packageName;
    public final boolean isInstalled;

    /**
     * A null title, description or package name throws before any field is assigned. iconRes and
     * isInstalled are primitives and need no check.
     */
    public AppVm(int iconRes, String title, String description, String packageName, boolean isInstalled) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        this.iconRes = iconRes;
        this.title = title;
        this.description = description;
        this.packageName = packageName;
        this.isInstalled = isInstalled;
    }

    public final int getIconRes() {
        return this.iconRes;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getPackageName() {
        return this.packageName;
    }

    public final boolean isInstalled() {
        return this.isInstalled;
    }

    @Override
    public boolean equals(Object other) {
        // The same instance is equal at once. Otherwise all five fields must match, so an
        // install-state change makes two rows unequal.
        if (this != other) {
            // instanceof is false for null and for any other class, so both fall through to false.
            if (other instanceof AppVm) {
                AppVm that = (AppVm) other;
                // The fields are compared cheapest first. Primitives use !=, and the strings go
                // through areEqual, which compares with equals and treats two nulls as equal.
                if (!(this.iconRes != that.iconRes || !Intrinsics.areEqual(this.title, that.title)
                        || !Intrinsics.areEqual(this.description, that.description)
                        || !Intrinsics.areEqual(this.packageName, that.packageName)
                        || this.isInstalled != that.isInstalled)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // This computes (((iconRes*31 + h(title))*31 + h(description))*31 + h(packageName))*31 +
        // installed, wrapping silently on int overflow. With iconRes 2, each string hashing to 1
        // and installed true, the result is 1877826.
        int iconHash = this.iconRes * 31;
        String title = this.title;
        int packageHash = 0;
        // Each string adds 0 when null and its own hashCode otherwise. The constructor's checks
        // keep all three strings non-null.
        int hashCode = (iconHash + (title != null ? title.hashCode() : 0)) * 31;
        String description = this.description;
        int hashCode2 = (hashCode + (description != null ? description.hashCode() : 0)) * 31;
        String packageName = this.packageName;
        if (packageName != null) {
            packageHash = packageName.hashCode();
        }
        int hashCode3 = (hashCode2 + packageHash) * 31;
        // The boolean contributes 1 or 0 as the last term, so flipping only the installed flag
        // changes the hash by exactly 1.
        int installed = this.isInstalled ? 1 : 0;
        return hashCode3 + installed;
    }

    @Override
    public String toString() {
        // The first label reads icon, not iconRes, and the fields appear in declaration order.
        return "AppVm(icon=" + this.iconRes + ", title=" + this.title + ", description=" + this.description + ", packageName=" + this.packageName + ", isInstalled=" + this.isInstalled + ")";
    }
}
