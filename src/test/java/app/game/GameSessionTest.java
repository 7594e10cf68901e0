/*
 * Tests GameSession without any UI. It covers four-digit input, scoring a guess into exact and
 * misplaced counts, the attempt budget, a timer that skips paused time and stops once a game ends,
 * reset, and random code generation. Time moves only through ShadowSystemClock, so the elapsed
 * times are exact.
 */
package app.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.game.attempt.TryResult;
import app.game.outcome.Finished;
import app.game.outcome.Ongoing;
import app.game.outcome.Outcome;
import app.rx.core.SubscriptionManager;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class GameSessionTest {

    private static Password code(Integer... digits) {
        return new Password(Arrays.asList(digits));
    }

    /**
     * Enters every digit and then finishes the guess. finishGuess gives Ongoing while fewer than
     * four digits are entered, and Finished once the guess is scored.
     */
    private static Outcome guess(GameSession session, int... digits) {
        for (int digit : digits) {
            session.addDigit(digit);
        }
        return session.finishGuess();
    }

    @Test
    public void playsAGameToVictory() {
        GameSession session = new GameSession(new SubscriptionManager(), code(1, 2, 3, 4));

        // Three digits are not a guess: the result is Ongoing and 4, 2, 9 stay entered.
        assertSame(Ongoing.INSTANCE, guess(session, 4, 2, 9));
        session.addDigit(7);
        // The 7 is removed again, leaving 4, 2, 9, so the next 1 makes four digits.
        session.deleteDigit();
        assertTrue(session.addDigit(1));
        assertFalse(session.addDigit(7));   // a fifth digit is refused
        TryResult.Mismatch miss = (TryResult.Mismatch) ((Finished) session.finishGuess()).getTryResult();
        // Code 1234 against guess 4291: the 2 is in place (exact 1), the 4 and the 1 are in the
        // code elsewhere (misplaced 2), and the 9 is absent.
        assertEquals(1, miss.getExactCount());
        assertEquals(2, miss.getMisplacedCount());
        assertEquals("4291", miss.getPassword().toString());
        assertEquals(Arrays.asList(miss), session.getHistory());
        // Only the scored guess used an attempt; the Ongoing three-digit try did not.
        assertEquals(Integer.valueOf(GameSession.MAX_ATTEMPTS - 1), session.getAttemptsLeft());

        ShadowSystemClock.advanceBy(Duration.ofMillis(3000));
        session.pause();
        ShadowSystemClock.advanceBy(Duration.ofMillis(60000));   // paused time is not counted
        session.resume();
        ShadowSystemClock.advanceBy(Duration.ofMillis(2000));
        TryResult.Victory win = (TryResult.Victory) ((Finished) guess(session, 1, 2, 3, 4)).getTryResult();
        // Two scored guesses, the miss and the win.
        assertEquals(2, win.getAttempts());
        // 3000 ms before the pause plus 2000 ms after the resume gives 5000; the 60,000 paused ms
        // are left out.
        assertEquals(5000, win.getTime());
        session.resume();   // the screen coming back does not restart a finished game's timer
        ShadowSystemClock.advanceBy(Duration.ofMillis(1000));
        assertEquals(5000, session.getTimer().getTime());
    }

    @Test
    public void lastAllowedMissIsAFailureAndResetStartsAnew() {
        GameSession session = new GameSession(new SubscriptionManager(), code(1, 2, 3, 4));
        // MAX_ATTEMPTS - 1 misses, each still a plain Mismatch.
        for (int i = 1; i < GameSession.MAX_ATTEMPTS; i++) {
            assertTrue(((Finished) guess(session, 5, 6, 7, 8)).getTryResult() instanceof TryResult.Mismatch);
        }
        ShadowSystemClock.advanceBy(Duration.ofMillis(700));
        TryResult last = ((Finished) guess(session, 5, 6, 7, 8)).getTryResult();
        assertTrue(last instanceof TryResult.Failure);
        // The clock moved only once, by 700 ms, before the last allowed miss, so the Failure
        // carries 700.
        assertEquals(700, ((TryResult.Failure) last).getTime());

        session.addDigit(9);
        // reset clears the pending 9 along with the history, the attempt count and the timer.
        session.reset();
        assertTrue(session.getHistory().isEmpty());
        assertEquals(Integer.valueOf(GameSession.MAX_ATTEMPTS), session.getAttemptsLeft());
        assertEquals(0, session.getTimer().getTime());
        assertSame(Ongoing.INSTANCE, guess(session, 1, 2, 3));   // the 9 was cleared with the input
    }

    @Test
    public void newGamesGetRandomCodesOfFourDifferentDigits() {
        // Each reset below draws a new code.
        GameSession session = new GameSession(new SubscriptionManager(), null, 2, null);
        HashSet<String> codes = new HashSet<>();
        for (int i = 0; i < 20; i++) {
            session.reset();
            // Four digits whose set also has size 4 are all different.
            assertEquals(4, new HashSet<>(session.password.getDigits()).size());
            codes.add(session.password.toString());
        }
        // Twenty identical codes would give a set of size 1, so any variety passes.
        assertNotEquals(1, codes.size());
    }
}
