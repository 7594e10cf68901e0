/*
 * Drives the rate-suggestion tracker with real game results. Every recorded failure counts as one
 * finished session. The test builds fresh tracker instances for its checks, so the suggestion
 * state must be shared across instances.
 */
package app.rate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.game.GameStats;
import app.game.attempt.TryResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RateSuggestTrackerTest {

    /**
     * Each new GameStats records one failed try, and the session assertion below counts that try
     * as one session.
     */
    private static void finishGames(int count) {
        for (int i = 0; i < count; i++) {
            new GameStats().recordResult(new TryResult.Failure(1000));
        }
    }

    @Test
    public void suggestsEveryThreeFinishedGamesUntilRated() {
        RateSuggestTracker tracker = new RateSuggestTracker();
        finishGames(2);
        assertFalse(tracker.shouldSuggest());
        finishGames(1);
        assertEquals(3, new GameStats().getSessions());
        assertTrue(tracker.shouldSuggest());

        // Marking the prompt as suggested restarts the count, so a suggestion needs three more
        // games.
        tracker.markSuggested();
        finishGames(2);
        assertFalse(new RateSuggestTracker().shouldSuggest());
        finishGames(1);
        assertTrue(new RateSuggestTracker().shouldSuggest());

        // After a rating, three more games must not bring the suggestion back.
        tracker.markRated(2);
        finishGames(3);
        assertFalse(new RateSuggestTracker().shouldSuggest());
    }
}
