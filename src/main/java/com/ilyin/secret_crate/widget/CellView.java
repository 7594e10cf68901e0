/*
 * Draws nothing itself. Its whole look is a GridDrawable built from the view's context and set as
 * the background when the view is inflated from XML.
 */
package com.ilyin.secret_crate.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.leaderboard.game.GridDrawable;

/**
 * The squared paper below the attempt list of the game screen (the view `cells`).
 */
public final class CellView extends View {

    public CellView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackground(new GridDrawable(context));
    }
}
