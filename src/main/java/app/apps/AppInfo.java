/*
 * Immutable record of one app shown in the list: an icon int, a display title and description, and
 * the package name that AppListView checks for installation and that a tap sends to the market
 * page.
 */
package app.apps;

public final class AppInfo {

	public final int icon;

	public final String title;

	public final String description;

	public final String packageName;

	public AppInfo(int icon, String title, String description, String packageName) {
		this.icon = icon;
		this.title = title;
		this.description = description;
		this.packageName = packageName;
	}

	public int getIcon() {
		return icon;
	}

	public String getTitle() {
		return title;
	}

	public String getDescription() {
		return description;
	}

	public String getPackageName() {
		return packageName;
	}
}
