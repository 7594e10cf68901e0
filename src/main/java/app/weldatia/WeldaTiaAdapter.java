package app.weldatia;

import android.content.Context;
import android.view.View;

import app.apps.LayoutRes;
import app.apps.StringRes;

import d.o.d.i;

import java.util.List;

/**
 * One list row per game. Equality follows the view model, and the item id starts as the hash of
 * the package name.
 */
public final class WeldaTiaAdapter extends b.g.a.s.a_2<WeldaTiaViewHolder> {
    public final WeldaTiaVm viewModel;
    public final int layoutId;
    public final int viewType;
    public long itemId;

    public WeldaTiaAdapter(WeldaTiaVm viewModel) {
        this.viewModel = viewModel;
        this.layoutId = LayoutRes.item_other_games;
        // This relies on layoutId being set on the line above, because m() returns it; so the view
        // type equals the layout resource id.
        this.viewType = m();
        // Games with the same package name start with the same id, and a(long) may overwrite it
        // later.
        this.itemId = this.viewModel.getPackageName().hashCode();
    }

    public final WeldaTiaVm getViewModel() {
        return this.viewModel;
    }

    @Override
    public int m() {
        return this.layoutId;
    }

    @Override
    public int g() {
        return this.viewType;
    }

    @Override
    public long h() {
        return this.itemId;
    }

    @Override
    public void a(long id) {
        this.itemId = id;
    }

    @Override
    public WeldaTiaViewHolder n(View view) {
        return new WeldaTiaViewHolder(view);
    }

    @Override
    public void d(WeldaTiaViewHolder holder, List<?> payloads) {
        i.e(holder, "holder");
        i.e(payloads, "payloads");
        super.d(holder, payloads);
        View view = holder.itemView;
        i.d(view, "holder.itemView");
        Context context = view.getContext();
        b.b.a.b_2.t(context).p(this.viewModel.getIconRes()).z0(holder.getIcon());
        holder.getTitle().setText(this.viewModel.getTitle());
        holder.getDescription().setText(this.viewModel.getDescription());
        // z sets both the button label and whether the button is enabled.
        boolean z = this.viewModel.isInstalled();
        holder.getPlayButton().setText(z ? context.getString(StringRes.app_is_installed) : context.getString(StringRes.go_to_google_play_action));
        // An installed game needs no store button
        holder.getPlayButton().setEnabled(z ^ true);
    }

    @Override
    public boolean equals(Object other) {
        // Only the view models are compared; itemId plays no part in equality.
        return (other instanceof WeldaTiaAdapter) && i.a(((WeldaTiaAdapter) other).viewModel, this.viewModel);
    }
}
