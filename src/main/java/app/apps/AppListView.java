/*
 * Wraps a RecyclerView that shows the app rows. Companion.create assembles the view: a vertical
 * linear layout, a FastAdapter over an ItemAdapter, and the play-button click hook. submitApps
 * maps each AppInfo to an AppVm, asking MarketHelper whether the app is installed at that moment,
 * wraps each AppVm in an AppItem, and hands the result to the adapter. The installed flag is only
 * refreshed when submitApps runs again.
 */
package app.apps;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.market.MarketHelper;
import app.weldatia.AppItem;
import app.weldatia.AppVm;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.ilyin.secret_crate2.R;
import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.adapters.ItemAdapter;
import com.mikepenz.fastadapter.diff.FastAdapterDiffUtil;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AppListView {
	/**
	 * This is the view callers place in their layout; when built by create it is the same
	 * RecyclerView object as list.
	 */
	public final View root;

	public final RecyclerView list;

	public final ItemAdapter<AppItem> adapter;

	public final View getRoot() {
		return root;
	}

	public final void submitApps(List<AppInfo> apps) {
		// There are two passes, AppInfo to AppVm and then AppVm to AppItem, and both keep the
		// input order. collectionSizeOrDefault presizes each list to the source's size, because a
		// List is a Collection. An empty input leaves the adapter with no rows.
		List<AppVm> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(apps, 10));
		Iterator<AppInfo> appIterator = apps.iterator();

		while (appIterator.hasNext()) {
			AppInfo app = appIterator.next();
			items.add(this.toItem(app));
		}

		List<AppItem> adapterItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
		Iterator<AppVm> itemIterator = items.iterator();

		while (itemIterator.hasNext()) {
			AppVm item = itemIterator.next();
			adapterItems.add(new AppItem(item));
		}

		// Replaces the adapter's items with the new list by diffing it against the current ones
		// rather than resetting the whole list.
		FastAdapterDiffUtil.INSTANCE.set(adapter, adapterItems);
	}

	public final AppVm toItem(AppInfo app) {
		int icon = app.getIcon();
		String title = app.getTitle();
		String description = app.getDescription();
		String packageName = app.getPackageName();
		MarketHelper marketHelper = MarketHelper.INSTANCE;
		// The install check uses the view's context, which is the activity when the view comes
		// from create.
		Context context = this.root.getContext();
		// The lookup uses the same package name that the click hook later sends to the market.
		boolean installed = marketHelper.isInstalled(context, app.getPackageName());
		return new AppVm(icon, title, description, packageName, installed);
	}

	public AppListView(View root, RecyclerView list, ItemAdapter<AppItem> adapter) {
		this.root = root;
		this.list = list;
		this.adapter = adapter;
	}

	public static final class Companion {
		public final AppListView create(Activity activity) {
			// The RecyclerView is created in code and fills its parent in both directions.
			RecyclerView rv = new RecyclerView(activity);
			rv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
			// false keeps items in non-reversed order.
			rv.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
			rv.setBackgroundColor(ContextCompat.getColor(activity, R.color.md_blue_grey_50));
			ItemAdapter<AppItem> itemAdapter = new ItemAdapter<>();
			FastAdapter<AppItem> adapter = FastAdapter.Companion.with(itemAdapter);
			// The hook holds the activity so that onClick can start the market intent from it.
			adapter.addEventHook(new AppItemClickListener(activity));
			rv.setAdapter(adapter);
			// The same RecyclerView is passed as both root and list.
			return new AppListView(rv, rv, itemAdapter);
		}

		public Companion() {
		}

		public Companion(DefaultConstructorMarker $constructor_marker) {
			this();
		}
	}

	/**
	 * Single shared Companion, used as AppListView.Companion.create(activity); the marker
	 * constructor only delegates to the no-argument one.
	 */
	public static final AppListView.Companion Companion = new AppListView.Companion(null);
}
