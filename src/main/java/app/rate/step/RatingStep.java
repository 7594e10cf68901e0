/*
 * Shows a five-star bar with proceed and later buttons, and reports either the later click or the
 * chosen rating through its callbacks. The chosen value is kept in the rating field. That field is
 * updated only by user changes to the bar, and each such change also toggles the proceed button.
 * Proceed passes on the stored value, so it reflects the last user change, or 0 if there was none.
 */
package app.rate.step;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import androidx.appcompat.widget.AppCompatRatingBar;

import androidx.appcompat.app.AppCompatActivity;

import app.resources.ViewIds;
import app.ui.base.BaseGameFragment;

import com.google.android.material.button.MaterialButton;
import com.ilyin.secret_crate2.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

@SuppressWarnings("WeakerAccess")
public final class RatingStep extends BaseGameFragment {

    public final Function0<Unit> laterListener;
    /**
     * Holds the caller's listener under a narrowed type: a listener that accepts any supertype of
     * Float accepts a Float, and a Float is all invoke ever passes.
     */
    public final Function1<Float, Unit> proceedListener;
    /**
     * Last user-selected rating, which starts at 0 and changes only in updateRating.
     */
    public float rating;

    public RatingStep(
            final AppCompatActivity activity,
            final Function0<Unit> laterListener,
            final Function1<? super Float, Unit> proceedListener) {
        super(activity);
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(laterListener, "laterListener");
        Intrinsics.checkNotNullParameter(proceedListener, "proceedListener");
        this.laterListener = laterListener;
        this.proceedListener = (Function1<Float, Unit>) proceedListener;
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        final View root = inflater.inflate(R.layout.view_rate_us_rate, parent, false);
        AppCompatRatingBar ratingBar = root.findViewById(ViewIds.rating);
        Intrinsics.checkNotNullExpressionValue(ratingBar, "root.rating");
        // The bar has five stars and starts with none filled, so any value comes from the user.
        ratingBar.setNumStars(5);
        ratingBar = root.findViewById(ViewIds.rating);
        Intrinsics.checkNotNullExpressionValue(ratingBar, "root.rating");
        ratingBar.setRating(0.0F);
        root.findViewById(ViewIds.proceed).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                RatingStep.this.onProceedClicked();
            }
        });
        root.findViewById(ViewIds.later).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                RatingStep.this.onLaterClicked();
            }
        });
        return root;
    }

    @Override
    public void disableMotionEventSplitting() {
        // The change listener is attached here, after the base handling, and it finds the bar
        // through getRootView().
        super.disableMotionEventSplitting();
        ((AppCompatRatingBar) getRootView().findViewById(ViewIds.rating))
                .setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
                    public final void onRatingChanged(RatingBar ratingBar, float rate, boolean fromUser) {
                        // Only user changes count, so programmatic calls such as setRating leave
                        // the stored rating and the button as they are.
                        if (fromUser) {
                            RatingStep.this.updateRating(rate);
                        }

                    }
                }
        );
    }

    public final void onLaterClicked() {
        laterListener.invoke();
    }

    public final void onProceedClicked() {
        // Passes the stored field rather than reading the bar, and the two agree as long as only
        // the user changes the bar.
        notifyProceed(rating);
    }

    public final void notifyProceed(float rating) {
        proceedListener.invoke(rating);
    }

    public final void updateRating(float rating) {
        this.rating = rating;
        final MaterialButton button = getRootView().findViewById(ViewIds.proceed);
        Intrinsics.checkNotNullExpressionValue(button, "root.proceed");
        // Proceed is enabled only for a positive rating: a change to 2.5 enables it, and a change
        // back to 0 disables it again.
        button.setEnabled(rating > 0);
    }
}
