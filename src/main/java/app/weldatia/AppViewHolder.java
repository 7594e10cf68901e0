/*
 * Caches the icon, title, description and play button of one list row so that binding code reads
 * fields instead of searching the view tree each time. The constructor runs each findViewById once
 * and checks the result straight away. The getters only return these cached references.
 */
package app.weldatia;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.resources.ViewIds;

import com.google.android.material.button.MaterialButton;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the four child views of one game row, looked up by id once when the holder is built.
 */
public final class AppViewHolder extends RecyclerView.ViewHolder {
    public final ImageView icon;
    public final TextView title;
    public final TextView description;
    public final MaterialButton playButton;

    public AppViewHolder(View view) {
        super(view);
        ImageView iconView = view.findViewById(ViewIds.icon);
        // A missing id makes this check throw here, when the holder is built, rather than later
        // when a row is bound. The message names the view that could not be found.
        Intrinsics.checkNotNullExpressionValue(iconView, "itemView.icon");
        this.icon = iconView;
        TextView titleView = view.findViewById(ViewIds.title);
        Intrinsics.checkNotNullExpressionValue(titleView, "itemView.title");
        this.title = titleView;
        TextView descriptionView = view.findViewById(ViewIds.description);
        Intrinsics.checkNotNullExpressionValue(descriptionView, "itemView.description");
        this.description = descriptionView;
        // The layout needs a MaterialButton under gp_btn. Any other view type with that id makes
        // this cast throw ClassCastException.
        MaterialButton btn = view.findViewById(ViewIds.gp_btn);
        Intrinsics.checkNotNullExpressionValue(btn, "itemView.gp_btn");
        this.playButton = btn;
    }

    public final MaterialButton getPlayButton() {
        return this.playButton;
    }

    public final TextView getDescription() {
        return this.description;
    }

    public final ImageView getIcon() {
        return this.icon;
    }

    public final TextView getTitle() {
        return this.title;
    }
}
