/*
 * Converts between pixels and density-independent pixels using the system display density, where
 * 160 dpi is a factor of 1. Also switches a view between VISIBLE and GONE.
 */
package app.rx.core;

import android.content.res.Resources;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class DimensionsKt {
    public static final float pxToDp(int px) {
        Resources system = Resources.getSystem();
        Intrinsics.checkNotNullExpressionValue(system, "Resources.getSystem()");
        // Rounds to the nearest whole value; for example 100 px at 480 dpi gives 100 / 3 = 33.33,
        // returned as 33.0.
        return (float) Math.rint((double) (((float) px) / (((float) system.getDisplayMetrics().densityDpi) / 160.0f)));
    }

    public static final int dpToPx(int dp) {
        Resources system = Resources.getSystem();
        Intrinsics.checkNotNullExpressionValue(system, "Resources.getSystem()");
        return kotlin.math.MathKt.roundToInt(((float) dp) * (((float) system.getDisplayMetrics().densityDpi) / 160.0f));
    }

    public static final void setVisibleOrGone(View view, boolean visible) {
        Intrinsics.checkNotNullParameter(view, "$this$visibleOrGone");
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
