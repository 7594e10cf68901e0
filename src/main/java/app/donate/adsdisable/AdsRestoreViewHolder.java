/*
 * Shows the ads-restore date. On each bind it converts the item's restoreSeconds to milliseconds
 * and formats them as a long date in the device locale and time zone.
 */
package app.donate.adsdisable;

import android.view.View;
import android.widget.TextView;

import com.mikepenz.fastadapter.FastAdapter;

import app.resources.ViewIds;

import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public final class AdsRestoreViewHolder extends FastAdapter.ViewHolder<AdsRestoreItem> {
    public AdsRestoreViewHolder(View itemView) {
        super(itemView);
        Intrinsics.checkNotNullParameter(itemView, "itemView");
    }

    @Override
    public void bindView(AdsRestoreItem item, List<? extends Object> payloads) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        // A new formatter is built on every bind, with the default locale and time zone. The
        // pattern gives a two-digit day, the full month name and a four-digit year.
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMMM yyyy", Locale.getDefault());
        View view = this.itemView;
        Intrinsics.checkNotNullExpressionValue(view, "itemView");
        // The date view is looked up on each bind rather than cached in the holder.
        TextView dateView = view.findViewById(ViewIds.date);
        Intrinsics.checkNotNullExpressionValue(dateView, "itemView.date");
        // Seconds times 1000 gives epoch milliseconds. For example, 86400 becomes 86400000 ms,
        // which shows as "02 January 1970" in UTC.
        dateView.setText(dateFormat.format(Long.valueOf(item.getVm().getRestoreSeconds() * 1000)));
    }

    @Override
    public void unbindView(AdsRestoreItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
    }
}
