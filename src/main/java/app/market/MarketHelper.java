/*
 * Points to another app: one call builds a view intent for its store web page, and the other asks
 * the package manager whether the package is installed.
 */
package app.market;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

/**
 * Store page and installed check of another app, by its package name.
 */
public final class MarketHelper {

	public static final MarketHelper INSTANCE = new MarketHelper();

	/**
	 * The store page as a web link, which the store app or a browser opens.
	 */
	public final Intent getMarketIntent(String packageName) {
		return new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
	}

	public final boolean isInstalled(Context ctx, String packageName) {
		try {
			// Success means the package is installed; NameNotFoundException maps to false.
			ctx.getPackageManager().getPackageInfo(packageName, 0);
			return true;
		} catch (PackageManager.NameNotFoundException ex) {
			return false;
		}
	}
}
