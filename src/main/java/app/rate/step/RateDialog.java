package app.rate.step;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import a.b.k.c_2;

import app.rate.RateSuggestTracker;
import app.resources.ViewIds;
import app.ui.base.BaseGameFragment;

import com.ilyin.secret_crate2.R;

import d.k;
import d.o.c.a_2;
import d.o.c.l;
import d.o.d.h;
import d.o.d.i;
import d.o.d.j;

/**
 * A UI component responsible for asking user to rate the app in Google Play.
 * The ask process consists of several steps. Each step invokes a one of the defined callbacks.
 *
 * activity: the hosting activity
 * onLateClick: a callback to dismiss the dialog
 * onUserAgreedToGoToGooglePlay: a callback invoked when the user agrees to open the store page
 * onFeedbackSent: a callback that will be invoked when the feedback has been sent by the user
 */
@SuppressWarnings("WeakerAccess")
public final class RateDialog extends BaseGameFragment {

    public final a_2<k> goToPlayListener;
    public final a_2<k> lateListener;
    public final a_2<k> feedbackSentListener;
    /**
     * Own tracker built with a new GameStats. Only markRated is called through it in this class.
     */
    public final RateSuggestTracker tracker = new RateSuggestTracker();

    public RateDialog(
            final c_2 activity,
            final a_2<k> onLateClick,
            final a_2<k> onUserAgreedToGoToGooglePlay,
            final a_2<k> onFeedbackSent) {
        super(activity);
        i.e(activity, "activity");
        i.e(onLateClick, "onLateClick");
        i.e(onUserAgreedToGoToGooglePlay, "onUserAgreedToGoToGooglePlay");
        i.e(onFeedbackSent, "onFeedbackSent");
        this.lateListener = onLateClick;
        this.goToPlayListener = onUserAgreedToGoToGooglePlay;
        this.feedbackSentListener = onFeedbackSent;
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup parent) {
        // Only the frame is inflated here. The steps fill its cur_step container later.
        View root = inflater.inflate(R.layout.view_rate_us, parent, false);
        i.d(root, "inflater.inflate(R.layou…w_rate_us, parent, false)");
        return root;
    }

    /**
     * The first step is shown after super runs, and showStep looks up cur_step in the root view.
     */
    @Override
    public void disableMotionEventSplitting() {
        super.disableMotionEventSplitting();
        showRatingStep();
    }

    public final void handleLowRating() {
        showFeedbackStep();
    }

    /**
     * The rating is stored before branching, truncated to int, e.g. 3.5 is stored as 3. A stored
     * rating stops later suggestions even if the user backs out of the next step. Returning to the
     * rating step and choosing again overwrites it.
     */
    public final void onRatingSelected(final float rating) {
        tracker.markRated((int) rating);
        // Compares the float, so 3.5 goes to feedback and only 4.0 or more reaches the store step.
        if (rating < 4) {
            handleLowRating();
        } else {
            showGooglePlayStep(rating);
        }
    }

    public final void showGooglePlayStep(float rating) {
        setHeartImage(R.drawable.smiling_heart);
        setMessage(getStringRes(R.string.heart_mood_3));

        // Wraps goToPlayListener so GooglePlayStep gets a callback that takes no arguments.
        class GoToPlayClick extends j implements a_2 {
            public GoToPlayClick() {
                super(0);
            }

            @Override
            public final Object a() {
                click();
                return k.a;
            }

            public final void click() {
                goToPlayListener.a();
            }

        }
        final GooglePlayStep step = new GooglePlayStep(getActivity(), rating, new GoToPlayClick());
        showStep(step);
    }

    public final void showFeedbackStep() {
        setHeartImage(R.drawable.sad_heart);
        setMessage(getStringRes(R.string.heart_mood_2));

        // Reference to showRatingStep, used when the user goes back from the feedback step
        class ShowRatingAgain extends h implements a_2 {
            public ShowRatingAgain(RateDialog dialog) {
                super(0, dialog, RateDialog.class, "showRateStep", "showRateStep()V", 0);
            }

            @Override
            public final Object a() {
                showAgain();
                return k.a;
            }

            public final void showAgain() {
                ((RateDialog) c).showRatingStep();
            }

        }
        class FeedbackSentClick extends j implements a_2 {
            public FeedbackSentClick() {
                super(0);
            }

            @Override
            public final Object a() {
                click();
                return k.a;
            }

            public final void click() {
                feedbackSentListener.a();
            }

        }
        // Back builds a new RatingStep, so the user picks again from zero stars.
        final FeedbackStep step = new FeedbackStep(getActivity(), new ShowRatingAgain(this), new FeedbackSentClick());
        showStep(step);
    }

    /**
     * The heart image and message are set before the step attaches. All three step methods keep
     * this order.
     */
    public final void showRatingStep() {
        setHeartImage(R.drawable.smiling_heart);
        setMessage(getStringRes(R.string.heart_mood_1));

        // Later runs lateListener without touching the tracker, so nothing is stored on this path.
        class LateClick extends j implements a_2 {
            public LateClick() {
                super(0);
            }

            @Override
            public final Object a() {
                click();
                return k.a;
            }

            public final void click() {
                lateListener.a();
            }

        }
        // Reference to onRatingSelected, invoked with the chosen rating
        class RatingChosen extends h implements l {
            public RatingChosen(RateDialog dialog) {
                super(1, dialog, RateDialog.class, "onRatingChoosen", "onRatingChoosen(F)V", 0);
            }

            @Override
            public final Object e(Object value) {
                onRating(((Number) value).floatValue());
                return k.a;
            }

            public final void onRating(float rating) {
                ((RateDialog) c).onRatingSelected(rating);
            }

        }
        // The chosen rating comes back through onRatingSelected, which decides between the
        // feedback and store steps.
        final RatingStep step = new RatingStep(getActivity(), new LateClick(), new RatingChosen(this));
        showStep(step);
    }

    public final void showStep(BaseGameFragment fragment) {
        FrameLayout container = (FrameLayout) getRootView().findViewById(ViewIds.cur_step);
        i.d(container, "root.cur_step");
        fragment.attachTo(container);
    }

    public final void setMessage(final String text) {
        final TextView message = (TextView) getRootView().findViewById(ViewIds.message);
        i.d(message, "root.message");
        message.setText(text);
    }

    /**
     * Swaps the heart drawable: smiling for the rating and store steps, sad for feedback.
     */
    public final void setHeartImage(final int iconRes) {
        final ImageView image = (ImageView) getRootView().findViewById(ViewIds.heart);
        image.setImageResource(iconRes);
    }

}
