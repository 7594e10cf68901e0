package app.donate.adsdisable;

import android.view.View;
import android.widget.TextView;

import b.g.a.b_2.b_3;

import app.resources.ViewIds;

import d.o.d.i;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public final class AdsRestoreViewHolder extends b_3<AdsRestoreItem> {
    public AdsRestoreViewHolder(View itemView) {
        super(itemView);
        i.e(itemView, "itemView");
    }

    @Override
    public void N(AdsRestoreItem item, List<? extends Object> payloads) {
        i.e(item, "item");
        i.e(payloads, "payloads");
        // Shows day, full month name and four-digit year in the device locale. The formatter is
        // built anew on each bind.
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMMM yyyy", Locale.getDefault());
        View view = this.a_5;
        i.d(view, "itemView");
        TextView dateView = (TextView) view.findViewById(ViewIds.date);
        i.d(dateView, "itemView.date");
        // Converts seconds to milliseconds for the formatter, e.g. 86400 becomes 86400000.
        dateView.setText(dateFormat.format(Long.valueOf(item.getVm().getRestoreSeconds() * 1000)));
    }

    @Override
    public void Q(AdsRestoreItem item) {
        i.e(item, "item");
    }
}
