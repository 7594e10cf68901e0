/*
 * Builds the fixed list of three apps for the app list. Each entry pairs an icon constant from
 * DrawableRes with a title and description looked up in the given context's resources, plus a
 * hard-coded package name. AppListView keeps the list's order as the row order.
 */
package app.apps;

import android.content.Context;

import java.util.List;

import com.ilyin.secret_crate2.R;

import kotlin.collections.CollectionsKt;

public final class AppListProvider {
    public final List<AppInfo> getAppList(Context ctx) {
        // The strings are resolved on every call, so they follow the context's current
        // configuration, such as its locale.
        return CollectionsKt.listOf(new AppInfo(DrawableRes.material_space_icon, ctx.getString(R.string.material_space_title),
                ctx.getString(R.string.material_space_description), "com.example.materialspacewallpaper"),
                new AppInfo(DrawableRes.bulls_and_cows_icon, ctx.getString(R.string.bulls_and_cows_title),
                        ctx.getString(R.string.bulls_and_cows_description), "com.example.secret_crate2"),
                new AppInfo(DrawableRes.reflect_defend_icon, ctx.getString(R.string.reflect_defend_title),
                        ctx.getString(R.string.reflect_defend_description), "com.example.reflectdefend"));
    }
}
