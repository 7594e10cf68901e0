package app.library;

public final class VersionInfo {

    // Returns null when the class behind d.b_2 is not on the classpath
    public static String getVersionString() {
        try {
            // Only NoClassDefFoundError is caught. Any other error or exception propagates to the
            // caller.
            String version = d.b_2.f.toString();
            return version;
        } catch (NoClassDefFoundError e) {
            return null;
        }
    }

}
