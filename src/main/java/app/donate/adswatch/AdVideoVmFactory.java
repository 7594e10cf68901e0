/*
 * Zero-argument function that builds a RewardedVideoViewModel for an activity. It passes the
 * localized ad_video_block_1 string along with the subscription container that tracks the view
 * model's Rx work.
 */
package app.donate.adswatch;

import android.app.Activity;

import app.rx.core.SubscriptionContainer;
import app.ads.state.RewardedVideoViewModel;

import com.ilyin.secret_crate2.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AdVideoVmFactory extends Lambda<RewardedVideoViewModel> implements Function0<RewardedVideoViewModel> {
    public final Activity activity;
    public final SubscriptionContainer rxTrackable;

    public AdVideoVmFactory(Activity activity, SubscriptionContainer rxTrackable) {
        // The 0 is the lambda's arity, matching Function0.
        super(0);
        this.activity = activity;
        this.rxTrackable = rxTrackable;
    }

    @Override
    public final RewardedVideoViewModel invoke() {
        String string = this.activity.getString(R.string.ad_video_block_1);
        Intrinsics.checkNotNullExpressionValue(string, "activity.getString(R.string.ad_video_block_1)");
        return new RewardedVideoViewModel(this.activity, string, this.rxTrackable);
    }
}
