/*
 * Builds the app list view for the given activity and fills it at once from AppListProvider. The
 * owner must call onResume on each resume. Every call builds a new provider and a new list, so
 * nothing from the previous submission is carried over.
 */
package ext.screen.module;

import androidx.fragment.app.FragmentActivity;

import app.apps.AppListProvider;
import app.apps.AppListView;

/**
 * The other-apps screen: the list of AppListProvider's apps, submitted again on every resume so
 * their installed state is fresh.
 */
public final class ScreenModule {

    public final FragmentActivity activity;
    public final AppListView screen;

    public ScreenModule(FragmentActivity activity) {
        this.activity = activity;
        this.screen = AppListView.Companion.create(activity);
        screen.submitApps(new AppListProvider().getAppList(activity));
    }

    public final AppListView getScreen() {
        return screen;
    }

    public final void onResume() {
        screen.submitApps(new AppListProvider().getAppList(activity));
    }
}
