package app.rate.step;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import androidx.appcompat.widget.AppCompatRatingBar;

import a.b.k.c_2;

import app.resources.ViewIds;
import app.ui.base.BaseGameFragment;

import com.google.android.material.button.MaterialButton;
import com.ilyin.secret_crate2.R;

import d.k;
import d.o.c.a_2;
import d.o.c.l;
import d.o.d.i;

/**
 * First step: a five-star bar plus Proceed, which reports the chosen rating, and Later.
 */
@SuppressWarnings("WeakerAccess")
public final class RatingStep extends BaseGameFragment {

    public final a_2<k> laterListener;
    public final l<Float, k> proceedListener;
    /**
     * Last rating received from a user change. It stays 0 until the bar is touched.
     */
    public float rating;

    public RatingStep(
            final c_2 activity,
            final a_2<k> laterListener,
            final l<? super Float, k> proceedListener) {
        super(activity);
        i.e(activity, "activity");
        i.e(laterListener, "laterListener");
        i.e(proceedListener, "proceedListener");
        this.laterListener = laterListener;
        this.proceedListener = (l<Float, k>) proceedListener;
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup parent) {
        i.e(inflater, "inflater");

        final View root = inflater.inflate(R.layout.view_rate_us_rate, parent, false);
        AppCompatRatingBar ratingBar = (AppCompatRatingBar) root.findViewById(ViewIds.rating);
        i.d(ratingBar, "root.rating");
        // Five stars, cleared to zero, so every new RatingStep starts empty.
        ratingBar.setNumStars(5);
        ratingBar = (AppCompatRatingBar) root.findViewById(ViewIds.rating);
        i.d(ratingBar, "root.rating");
        ratingBar.setRating(0.0F);
        ((MaterialButton) root.findViewById(ViewIds.proceed)).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                RatingStep.this.onProceedClicked();
            }
        });
        ((MaterialButton) root.findViewById(ViewIds.later)).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                RatingStep.this.onLaterClicked();
            }
        });
        return root;
    }

    /**
     * Only changes with fromUser true are kept, so rating and the Proceed button follow touches
     * alone.
     */
    @Override
    public void disableMotionEventSplitting() {
        super.disableMotionEventSplitting();
        ((AppCompatRatingBar) getRootView().findViewById(ViewIds.rating))
                .setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
                    public final void onRatingChanged(RatingBar ratingBar, float rate, boolean fromUser) {
                        if (fromUser) {
                            RatingStep.this.updateRating(rate);
                        }

                    }
                }
        );
    }

    public final void onLaterClicked() {
        laterListener.a();
    }

    /**
     * Reports the stored rating, which is 0 if no user change has arrived.
     */
    public final void onProceedClicked() {
        notifyProceed(rating);
    }

    public final void notifyProceed(float rating) {
        proceedListener.e(rating);
    }

    /**
     * Proceed is enabled only above 0, e.g. dragging back to no stars disables it again.
     */
    public final void updateRating(float rating) {
        this.rating = rating;
        final MaterialButton button = (MaterialButton) getRootView().findViewById(ViewIds.proceed);
        i.d(button, "root.proceed");
        button.setEnabled(rating > 0);
    }
}
