/*
 * Gives PrefProperties a private SharedPreferences file with the given name, opened through the
 * application instance from AppApp.Companion.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

import app.prefs.PrefProperties;

import com.ilyin.secret_crate.AppApp;

public final class PreferenceStore extends PrefProperties {

    public PreferenceStore(String name) {
        super(openPreferences(name));
    }

    /**
     * Static because it runs inside the super(...) argument, before the instance exists.
     */
    private static SharedPreferences openPreferences(String name) {
        return AppApp.Companion.getInstance().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

}
