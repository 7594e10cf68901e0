/*
 * Clickable text span that forwards clicks to a supplied listener and draws its text without an
 * underline, in the color the ColorStateList picks for the paint's current drawable state.
 */
package app.ui.pager;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public final class ColoredClickableSpan extends ClickableSpan {

    public final ColorStateList colorStateList;
    public final View.OnClickListener clickListener;

    public ColoredClickableSpan(ColorStateList colorStateList, View.OnClickListener clickListener) {
        super();
        this.colorStateList = colorStateList;
        this.clickListener = clickListener;
    }

    @Override
    public void onClick(View widget) {
        clickListener.onClick(widget);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // The base call sets the link color and underline, and both are overridden right after it,
        // so it must stay first.
        super.updateDrawState(ds);

        ds.setUnderlineText(false);
        // falls back to black when the state has no color
        ds.setColor(colorStateList.getColorForState(ds.drawableState, Color.BLACK));
    }
}
