/*
 * Checks that ScoreStorage keeps the best attempts and the best time as separate minimums that
 * survive across fresh instances. The best score can therefore pair values from two different
 * games.
 */
package app.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.game.attempt.TryResult;
import app.game.score.Score;
import app.game.score.ScoreStorage;
import app.game.score.ScoreWriteResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScoreStorageTest {

    @Test
    public void keepsTheBestTimeAndAttemptsSeparatelyAcrossGames() {
        // On a first record there is no previous best, and the best is this score.
        ScoreWriteResult first = new ScoreStorage().recordVictory(new TryResult.Victory(5, 90000));
        assertNull(first.getPrevBestScore());
        assertEquals(new Score(5, 90000), first.getBestScore());

        ScoreWriteResult second = new ScoreStorage().recordVictory(new TryResult.Victory(7, 60000));
        assertEquals(new Score(7, 60000), second.getCurScore());
        assertEquals(new Score(5, 90000), second.getPrevBestScore());
        // Each field takes its own minimum: attempts min(5, 7) = 5 and time min(90,000, 60,000) =
        // 60,000. No single game had that pair.
        assertEquals(new Score(5, 60000), second.getBestScore());
        // New instances read the same values, so the bests are stored outside the object.
        assertEquals(Integer.valueOf(5), new ScoreStorage().getBestAttempts());
        assertEquals(Long.valueOf(60000), new ScoreStorage().getBestTime());
    }
}
