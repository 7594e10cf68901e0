/*
 * Supplies a cache folder for a context, building the File on first request and reusing it
 * afterwards.
 */
package ads.injection;

import android.content.Context;

import java.io.File;

public final class CacheDirProvider implements CacheDirSource {
    public final Context context;
    public File cacheDir;

    public CacheDirProvider(Context context) {
        this.context = context;
        this.cacheDir = null;
    }

    // Lazily resolves the "volley" folder inside the app's cache directory.
    @Override
    public final File getCacheDir() {
        // Only the first call touches the context, and the directory is only named here, not
        // created on disk.
        return this.cacheDir == null ? (this.cacheDir = new File(this.context.getCacheDir(), "volley")) : this.cacheDir;
    }
}
