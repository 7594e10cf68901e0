/*
 * Exercises the rate-us flow on a bare activity. First, a prompt view is added to a container
 * after enough finished games. Then a dialog fragment lets the user pick stars and leads either to
 * feedback or to the store page. Games are recorded through GameStats, and results are read back
 * through fresh RateSuggestTracker instances, so what is checked is stored state. The helpers hide
 * the looper idling that each step needs.
 */
package app.ui.rateus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.game.GameStats;
import app.game.attempt.TryResult;
import app.rate.RateSuggestTracker;
import app.resources.ViewIds;
import app.ui.consent.RateUsDialog;

import com.ilyin.secret_crate2.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RateUsTest {
    private AppCompatActivity activity;
    private FrameLayout container;

    @Before
    public void openActivity() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // A plain container is set as the content so that the prompt view is the only child it can
        // receive.
        container = new FrameLayout(activity);
        activity.setContentView(container);
    }

    private static void finishGames(int count) {
        for (int i = 0; i < count; i++) {
            new GameStats().recordResult(new TryResult.Failure(1000));
        }
    }

    /**
     * Reads the first child, so it relies on show having added the prompt view even when that view
     * stays hidden; the prompt counts as shown only when that child is visible.
     */
    private boolean promptShown() {
        RateUsPreStateView.Companion.show(activity, container);
        return container.getChildAt(0).getVisibility() == View.VISIBLE;
    }

    /** Answers Yes to the prompt and returns the rate dialog's root. */
    private View openRateDialog() {
        finishGames(3);
        assertTrue(promptShown());
        container.findViewById(ViewIds.yes).performClick();
        // Answering Yes removes the prompt from the container before the dialog fragment appears.
        assertEquals(0, container.getChildCount());
        shadowOf(Looper.getMainLooper()).idle();
        // The rate dialog is taken as the first attached fragment, so no other fragment may be
        // attached to this activity.
        return ((RateUsDialog) activity.getSupportFragmentManager().getFragments().get(0)).requireView();
    }

    /** Touches the rating bar near the right edge of the given stars, then presses Proceed. */
    private static void rate(View root, float stars) {
        shadowOf(Looper.getMainLooper()).idle();
        View bar = root.findViewById(ViewIds.rating);
        View proceed = root.findViewById(ViewIds.proceed);
        assertFalse(proceed.isEnabled());
        // x lies inside the bar's content at (stars - 0.1) fifths of its width. For example, 3.5
        // stars on 500 pixels of content gives 3.4 / 5 * 500 = 340 pixels past the left padding,
        // just short of that star's edge.
        float x = bar.getPaddingLeft() + (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight()) * (stars - 0.1f) / 5;
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point act as one tap that sets the rating, and Proceed must
        // be enabled only after it.
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, bar.getHeight() / 2f, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, bar.getHeight() / 2f, 0));
        assertTrue(proceed.isEnabled());
        proceed.performClick();
    }

    private String message(View root) {
        return ((TextView) root.findViewById(ViewIds.message)).getText().toString();
    }

    private boolean dialogOpen() {
        shadowOf(Looper.getMainLooper()).idle();
        return !activity.getSupportFragmentManager().getFragments().isEmpty();
    }

    @Test
    public void promptComesAfterThreeGamesAndNoPutsItOffForThreeMore() {
        finishGames(2);
        assertFalse(promptShown());
        finishGames(1);
        assertTrue(promptShown());
        container.findViewById(ViewIds.no).performClick();
        assertEquals(0, container.getChildCount());
        assertFalse(dialogOpen());
        finishGames(2);
        assertFalse(promptShown());
        finishGames(1);
        assertTrue(promptShown());
    }

    @Test
    public void lowRatingAsksForFeedbackLaterGoesBackSendCloses() {
        View root = openRateDialog();
        assertEquals(activity.getString(R.string.heart_mood_1), message(root));
        rate(root, 3.5f);
        assertEquals(activity.getString(R.string.heart_mood_2), message(root));
        // The test expects the 3.5-star touch to be saved as a last rate of 3.
        assertEquals(Integer.valueOf(3), new RateSuggestTracker().getLastRate());
        root.findViewById(ViewIds.later).performClick();
        assertEquals(activity.getString(R.string.heart_mood_1), message(root));
        rate(root, 1);
        root.findViewById(ViewIds.send_btn).performClick();
        assertFalse(dialogOpen());

        finishGames(3);
        // Sending feedback counts as having rated, so three more games bring no suggestion.
        assertFalse(new RateSuggestTracker().shouldSuggest());
        assertEquals(Integer.valueOf(1), new RateSuggestTracker().getLastRate());
    }

    @Test
    public void highRatingOpensTheStorePageAndCloses() {
        View root = openRateDialog();
        rate(root, 4);
        assertEquals(activity.getString(R.string.heart_mood_3), message(root));
        root.findViewById(ViewIds.ok).performClick();

        Intent store = shadowOf(activity).getNextStartedActivity();
        // The store intent targets the app's own package through the market scheme.
        assertEquals("market://details?id=" + activity.getPackageName(), store.getDataString());
        assertFalse(dialogOpen());
        assertFalse(new RateSuggestTracker().shouldSuggest());
    }
}
