/*
 * Opens the store page when the play button of an app row is tapped. FastAdapter calls onBind for
 * each view holder to find the view it should listen on, then calls onClick with the bound
 * AppItem. The package name from that item's view model becomes a market intent, which is started
 * from the activity given at construction.
 */
package app.apps;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.listeners.ClickEventHook;

import app.market.MarketHelper;
import app.weldatia.AppItem;
import app.weldatia.AppViewHolder;

public final class AppItemClickListener extends ClickEventHook<AppItem> {
	public final Activity activity;

	public AppItemClickListener(Activity activity) {
		this.activity = activity;
	}

	@Override
	public View onBind(RecyclerView.ViewHolder viewHolder) {
		Object holder;
		// Only AppViewHolder rows expose a play button; any other holder type yields null, so no
		// click is attached to it.
		if (viewHolder instanceof AppViewHolder) {
			holder = viewHolder;
		} else {
			holder = null;
		}

		AppViewHolder vh = (AppViewHolder) holder;
		return vh != null ? vh.getPlayButton() : null;
	}

	@Override
	public void onClick(View v, int position, FastAdapter<AppItem> fastAdapter, AppItem item) {
		activity.startActivity(MarketHelper.INSTANCE.getMarketIntent(item.getViewModel().getPackageName()));
	}
}
