/*
 * Offers layout helpers and turns part of a TextView's text into a tappable link. isTablet reads a
 * boolean resource and isLandscape reads the current configuration, and getMaxWidth combines the
 * two to cap a width. linkify finds linkText and rebuilds the text from the part before it, a
 * span-wrapped copy and the part after it. It then enables link movement so the span receives
 * taps.
 */
package app.rx.core;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.ui.pager.ColoredClickableSpan;

import com.ilyin.secret_crate2.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class LinkTextHelper {
    public static final LinkTextHelper INSTANCE = new LinkTextHelper();

    public final boolean isTablet(Context context) {
        Intrinsics.checkNotNullParameter(context, "ctx");
        return context.getResources().getBoolean(R.bool.isTablet);
    }

    public final boolean isLandscape(Context context) {
        Intrinsics.checkNotNullParameter(context, "ctx");
        Resources resources = context.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "ctx.resources");
        return resources.getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    /**
     * Returns 420 dp in pixels in landscape or on tablets, e.g. 1260 px at 480 dpi. Otherwise
     * returns MATCH_PARENT.
     */
    public final int getMaxWidth(Context context) {
        Intrinsics.checkNotNullParameter(context, "ctx");
        if (isLandscape(context) || isTablet(context)) {
            return DimensionsKt.dpToPx(420);
        }
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    // Turns the first occurrence of linkText in the view's text into a clickable span
    public final void linkify(TextView textView, String linkText, View.OnClickListener onClickListener, ColorStateList colorStateList) {
        Intrinsics.checkNotNullParameter(textView, "tv");
        Intrinsics.checkNotNullParameter(linkText, "linkText");
        Intrinsics.checkNotNullParameter(onClickListener, "onClick");
        Intrinsics.checkNotNullParameter(colorStateList, "color");
        CharSequence text = textView.getText();
        Intrinsics.checkNotNullExpressionValue(text, "text");
        // The search is case-sensitive and starts at index 0; if linkText is missing, the view and
        // its listeners are left untouched.
        int k = StringsKt.indexOf(text, linkText, 0, false);
        if (k >= 0) {
            SpannableString spannableString = new SpannableString(linkText);
            spannableString.setSpan(new ColoredClickableSpan(colorStateList, onClickListener), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText("");
            // The text is rebuilt from three appended pieces; for example "Read the terms now"
            // with linkText "terms" gives k = 9, then "Read the ", the span, then " now" from
            // index 14.
            textView.append(text.subSequence(0, k));
            textView.append(spannableString);
            textView.append(text.subSequence(k + spannableString.length(), text.length()));
            // Without LinkMovementMethod the ClickableSpan would not receive taps.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            // This listener returns true, so long presses on the text are consumed rather than
            // passed on.
            textView.setOnLongClickListener(ConsumeLongClickListener.INSTANCE);
        }
    }
}
