package app.library;

public final class VersionInfo {

    // Returns null when the class behind kotlin.KotlinVersion is not on the classpath
    public static String getVersionString() {
        try {
            // Only NoClassDefFoundError is caught. Any other error or exception propagates to the
            // caller.
            return kotlin.KotlinVersion.CURRENT.toString();
        } catch (NoClassDefFoundError e) {
            return null;
        }
    }

}
