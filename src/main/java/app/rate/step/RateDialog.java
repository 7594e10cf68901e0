/*
 * Hosts the rating flow: a heart image and message on top, and one step below in the cur_step
 * container. It starts with RatingStep. The chosen rating is saved in the RateSuggestTracker and
 * then leads to FeedbackStep for ratings under 4, or to GooglePlayStep otherwise. Going back from
 * feedback returns to the rating step. Each step gets small callback objects that call back into
 * this dialog or into the three listeners passed at construction, so the steps never reference the
 * dialog directly.
 */
package app.rate.step;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.rate.RateSuggestTracker;
import app.resources.ViewIds;
import app.ui.base.BaseGameFragment;

import com.ilyin.secret_crate2.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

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

    public final Function0<Unit> goToPlayListener;
    public final Function0<Unit> lateListener;
    public final Function0<Unit> feedbackSentListener;
    /**
     * Own tracker built with a fresh GameStats. Once markRated has written a rating to its
     * preference store, its shouldSuggest returns false.
     */
    public final RateSuggestTracker tracker = new RateSuggestTracker();

    /**
     * The parameters map to the fields under different names: onLateClick goes to lateListener and
     * onUserAgreedToGoToGooglePlay goes to goToPlayListener.
     */
    public RateDialog(
            final AppCompatActivity activity,
            final Function0<Unit> onLateClick,
            final Function0<Unit> onUserAgreedToGoToGooglePlay,
            final Function0<Unit> onFeedbackSent) {
        super(activity);
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(onLateClick, "onLateClick");
        Intrinsics.checkNotNullParameter(onUserAgreedToGoToGooglePlay, "onUserAgreedToGoToGooglePlay");
        Intrinsics.checkNotNullParameter(onFeedbackSent, "onFeedbackSent");
        this.lateListener = onLateClick;
        this.goToPlayListener = onUserAgreedToGoToGooglePlay;
        this.feedbackSentListener = onFeedbackSent;
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.view_rate_us, parent, false);
        Intrinsics.checkNotNullExpressionValue(root, "inflater.inflate(R.layou…w_rate_us, parent, false)");
        return root;
    }

    @Override
    public void disableMotionEventSplitting() {
        // The first step is shown only after the base handling, since showStep, setMessage and
        // setHeartImage all look up views through getRootView().
        super.disableMotionEventSplitting();
        showRatingStep();
    }

    public final void handleLowRating() {
        showFeedbackStep();
    }

    public final void onRatingSelected(final float rating) {
        // The float is truncated for storage, so 4.5 stars is stored as 4 and 3.5 as 3, while the
        // branch below still compares the untruncated value.
        tracker.markRated((int) rating);
        // Ratings below 4, such as 3.5 or 0, go to feedback, and 4.0 and above go to the store
        // step.
        if (rating < 4) {
            handleLowRating();
        } else {
            showGooglePlayStep(rating);
        }
    }

    public final void showGooglePlayStep(float rating) {
        setHeartImage(R.drawable.smiling_heart);
        setMessage(getStringRes(R.string.heart_mood_3));

        // Arity-0 Kotlin lambda whose invoke forwards to the outer goToPlayListener and returns
        // Unit.INSTANCE to meet the Function0 contract.
        class GoToPlayClick extends Lambda implements Function0 {
            public GoToPlayClick() {
                super(0);
            }

            @Override
            public final Object invoke() {
                click();
                return Unit.INSTANCE;
            }

            public final void click() {
                goToPlayListener.invoke();
            }

        }
        final GooglePlayStep step = new GooglePlayStep(getActivity(), rating, new GoToPlayClick());
        showStep(step);
    }

    public final void showFeedbackStep() {
        setHeartImage(R.drawable.sad_heart);
        setMessage(getStringRes(R.string.heart_mood_2));

        // Reference to showRatingStep, used when the user goes back from the feedback step
        class ShowRatingAgain extends FunctionReferenceImpl implements Function0 {
            public ShowRatingAgain(RateDialog dialog) {
                super(0, dialog, RateDialog.class, "showRateStep", "showRateStep()V", 0);
            }

            @Override
            public final Object invoke() {
                showAgain();
                return Unit.INSTANCE;
            }

            /**
             * receiver is the dialog bound in the constructor, which is why the cast back to
             * RateDialog holds.
             */
            public final void showAgain() {
                ((RateDialog) receiver).showRatingStep();
            }

        }
        // Forwards the send click straight to feedbackSentListener, and the dialog records nothing
        // itself when feedback is sent.
        class FeedbackSentClick extends Lambda implements Function0 {
            public FeedbackSentClick() {
                super(0);
            }

            @Override
            public final Object invoke() {
                click();
                return Unit.INSTANCE;
            }

            public final void click() {
                feedbackSentListener.invoke();
            }

        }
        // FeedbackStep takes the back callback first and the send callback second, so the order of
        // these two arguments matters.
        final FeedbackStep step = new FeedbackStep(getActivity(), new ShowRatingAgain(this), new FeedbackSentClick());
        showStep(step);
    }

    public final void showRatingStep() {
        setHeartImage(R.drawable.smiling_heart);
        setMessage(getStringRes(R.string.heart_mood_1));

        // On later, the dialog neither changes steps nor writes to the tracker, and only
        // lateListener runs.
        class LateClick extends Lambda implements Function0 {
            public LateClick() {
                super(0);
            }

            @Override
            public final Object invoke() {
                click();
                return Unit.INSTANCE;
            }

            public final void click() {
                lateListener.invoke();
            }

        }
        // Reference to onRatingSelected, invoked with the chosen rating
        class RatingChosen extends FunctionReferenceImpl implements Function1 {
            public RatingChosen(RateDialog dialog) {
                super(1, dialog, RateDialog.class, "onRatingChoosen", "onRatingChoosen(F)V", 0);
            }

            /**
             * The rating arrives boxed and is unboxed through Number to the float that
             * onRatingSelected expects.
             */
            @Override
            public final Object invoke(Object value) {
                onRating(((Number) value).floatValue());
                return Unit.INSTANCE;
            }

            public final void onRating(float rating) {
                ((RateDialog) receiver).onRatingSelected(rating);
            }

        }
        final RatingStep step = new RatingStep(getActivity(), new LateClick(), new RatingChosen(this));
        showStep(step);
    }

    /**
     * All steps share the one cur_step container, and attachTo on the new fragment decides how the
     * step is placed there.
     */
    public final void showStep(BaseGameFragment fragment) {
        FrameLayout container = getRootView().findViewById(ViewIds.cur_step);
        Intrinsics.checkNotNullExpressionValue(container, "root.cur_step");
        fragment.attachTo(container);
    }

    /**
     * Every show*Step call sets the header before attaching its step: the rating step gets the
     * smiling heart with mood 1, feedback the sad heart with mood 2, and the store step the
     * smiling heart with mood 3.
     */
    public final void setMessage(final String text) {
        final TextView message = getRootView().findViewById(ViewIds.message);
        Intrinsics.checkNotNullExpressionValue(message, "root.message");
        message.setText(text);
    }

    public final void setHeartImage(final int iconRes) {
        final ImageView image = getRootView().findViewById(ViewIds.heart);
        image.setImageResource(iconRes);
    }

}
