/*
 * Describes one row of the games list for FastAdapter. It fixes the row layout and view type,
 * wraps a view in an AppViewHolder, and in bindView fills the icon, title, description and play
 * button from AppVm.
 */
package app.weldatia;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.Glide;
import com.ilyin.secret_crate2.R;
import com.mikepenz.fastadapter.items.AbstractItem;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * One list row per game. Equality follows the view model, and the item id starts as the hash of
 * the package name.
 */
public final class AppItem extends AbstractItem<AppViewHolder> {
    public final AppVm viewModel;
    /**
     * Always item_other_games, so all rows share one layout and one view type.
     */
    public final int layoutId;
    public final int viewType;
    public long itemId;

    public AppItem(AppVm viewModel) {
        this.viewModel = viewModel;
        this.layoutId = R.layout.item_other_games;
        // This relies on layoutId being set on the line above, because getLayoutRes() returns it; so the view
        // type equals the layout resource id.
        this.viewType = getLayoutRes();
        // Games with the same package name start with the same id, and setIdentifier(long) may overwrite it
        // later.
        this.itemId = this.viewModel.getPackageName().hashCode();
    }

    public final AppVm getViewModel() {
        return this.viewModel;
    }

    @Override
    public int getLayoutRes() {
        return this.layoutId;
    }

    @Override
    public int getType() {
        return this.viewType;
    }

    @Override
    public long getIdentifier() {
        return this.itemId;
    }

    @Override
    public void setIdentifier(long id) {
        this.itemId = id;
    }

    @Override
    public AppViewHolder getViewHolder(View view) {
        // Called by the adapter for each newly created row view.
        return new AppViewHolder(view);
    }

    @Override
    public void bindView(AppViewHolder holder, List<?> payloads) {
        // These checks throw for a null holder or payloads before any binding.
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        // The base binding runs first, then this item's own fields.
        super.bindView(holder, payloads);
        View view = holder.itemView;
        Intrinsics.checkNotNullExpressionValue(view, "holder.itemView");
        // The row's context serves both Glide and the string lookups.
        Context context = view.getContext();
        // Glide loads the view model's drawable resource id into the icon view.
        Glide.with(context).load(this.viewModel.getIconRes()).into(holder.getIcon());
        holder.getTitle().setText(this.viewModel.getTitle());
        holder.getDescription().setText(this.viewModel.getDescription());
        // z sets both the button label and whether the button is enabled.
        boolean z = this.viewModel.isInstalled();
        // An installed game shows the app_is_installed label; any other game shows
        // go_to_google_play_action.
        holder.getPlayButton().setText(z ? context.getString(R.string.app_is_installed) : context.getString(R.string.go_to_google_play_action));
        // An installed game needs no store button
        holder.getPlayButton().setEnabled(z ^ true);
    }

    @Override
    public boolean equals(Object other) {
        // Only the view models are compared; itemId plays no part in equality.
        return (other instanceof AppItem) && Intrinsics.areEqual(((AppItem) other).viewModel, this.viewModel);
    }
}
