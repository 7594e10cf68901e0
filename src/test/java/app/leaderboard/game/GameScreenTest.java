/*
 * Drives the full game screen under Robolectric. ActivityResultFragment hosts the game, and its
 * controller gets the fixed code 1234 before the first idle. The helpers press keypad buttons,
 * read the four input cells, the played tones and the submitted leaderboard scores, and answer the
 * sign-in screen. Fake looper time advances the game timer. The tests cover digit entry, miss rows
 * and their explanation, timer formatting and pausing, won, lucky and failed rounds, score
 * records, leaderboard submission with and without sign-in, and the reset after a result dialog
 * closes.
 */
package app.leaderboard.game;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.media.ToneGenerator;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.game.GameSession;
import app.game.GameStats;
import app.game.Password;
import app.game.attempt.TryResult;
import app.game.score.Score;
import app.game.score.ScoreStorage;
import app.guess.attempt.AttemptEventHook;
import app.guess.attempt.AttemptItem;
import app.resources.ViewIds;
import app.ui.consent.ActivityResultFragment;
import app.util.DurationFormatter;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.SignInActivity;
import com.google.android.gms.games.Games;
import com.ilyin.secret_crate2.R;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToneGenerator;

@RunWith(RobolectricTestRunner.class)
public class GameScreenTest {
    private static final Password CODE = new Password(Arrays.asList(1, 2, 3, 4));

    private ActivityController<AppCompatActivity> controller;
    private AppCompatActivity activity;
    private GameAreaFragment game;

    @Before
    public void openGameScreen() {
        controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        activity = controller.get();
        ActivityResultFragment host = new ActivityResultFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, host).commitNow();
        game = host.viewModel;
        // The code is set before idling, so the first round plays against the known code.
        game.gameController.password = CODE;
        idle(0);
    }

    /**
     * idleFor advances the looper's fake clock, which also drives the game timer. idle(0) only
     * runs tasks that are already due.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Every click idles once, so posted UI updates land before the next step.
     */
    private void click(int id) {
        activity.findViewById(id).performClick();
        idle(0);
    }

    private void press(int... digits) {
        // Index i holds the button for digit i.
        int[] keys = {R.id.btn0, R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4, R.id.btn5, R.id.btn6, R.id.btn7, R.id.btn8, R.id.btn9};
        for (int digit : digits) {
            click(keys[digit]);
        }
    }

    private void guess(int... digits) {
        press(digits);
        click(R.id.apply);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Builds one character per cell: the digit, an underscore for an empty cell, or ! for an empty
     * cell marked activated after an incomplete guess.
     */
    private String cells() {
        StringBuilder cells = new StringBuilder();
        for (int id : new int[]{ViewIds.pass_digit_1, ViewIds.pass_digit_2, ViewIds.pass_digit_3, ViewIds.pass_digit_4}) {
            TextView cell = activity.findViewById(id);
            cells.append(cell.length() == 0 ? (cell.isActivated() ? "!" : "_") : cell.getText());
        }
        return cells.toString();
    }

    /**
     * Returns the type of the last played tone; this throws if nothing has played yet.
     */
    private int lastTone() {
        List<ShadowToneGenerator.Tone> tones = ShadowToneGenerator.getPlayedTones();
        return tones.get(tones.size() - 1).type();
    }

    /**
     * Asks the leaderboard client for the board's intent and reads the submitted scores from its
     * scores extra. An empty array means nothing was submitted.
     */
    private long[] board(int idRes) {
        return Games.getLeaderboardsClient(activity, null).getLeaderboardIntent(activity.getString(idRes))
                .getResult().getLongArrayExtra("scores");
    }

    /** Taps Sign in on the stand-in's sign-in screen opened with this intent; returns its result. */
    private static Intent answerSignIn(Intent request) {
        // The sign-in button is the second child of the content root's first child. After the
        // click the screen must finish with RESULT_OK.
        Activity screen = Robolectric.buildActivity(SignInActivity.class, request).setup().get();
        ((ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        return shadowOf(screen).getResultIntent();
    }

    /**
     * A miss, six fake seconds, then the win: two attempts and more than five seconds, so the win
     * counts and is not a lucky guess.
     */
    private void winTheRoundAfterSixSeconds() {
        guess(5, 6, 7, 8);
        idle(6_000);
        guess(1, 2, 3, 4);
    }

    @Test
    public void digitsFillTheCellsAndDeleteClearsTheLast() {
        press(1, 2, 3);
        // Digits fill the cells left to right, and the fourth cell stays empty.
        assertEquals("123_", cells());
        click(R.id.delete);
        assertEquals("12__", cells());
    }

    @Test
    public void anIncompleteGuessIsKeptAndItsEmptyCellsMarked() {
        press(1, 2);
        click(R.id.apply);
        // Applying two digits keeps them, marks the two empty cells and uses no attempt, so the
        // count is still 10.
        assertEquals("12!!", cells());
        assertEquals("10", text(activity.getWindow().getDecorView(), R.id.attempts));
        press(9);
        // The next digit lands in the third cell, and the last cell loses its mark.
        assertEquals("129_", cells());
    }

    @Test
    public void aFifthDigitIsRefusedWithTheErrorSound() {
        press(1, 2, 3, 4);
        // Each accepted digit plays the beep tone.
        assertEquals(ToneGenerator.TONE_PROP_BEEP, lastTone());
        press(5);
        assertEquals("1234", cells());
        // The refused fifth digit plays NACK and leaves the cells unchanged.
        assertEquals(ToneGenerator.TONE_PROP_NACK, lastTone());
        // Five deletes on four digits: the fifth finds empty input, and the cells stay empty.
        for (int i = 0; i < 5; i++) {
            click(R.id.delete);
        }
        assertEquals("____", cells());
    }

    @Test
    public void aWrongGuessAddsARevealedRowWithSoundsAndClearsTheInput() throws Exception {
        assertEquals("10", text(activity.getWindow().getDecorView(), R.id.attempts));
        guess(4, 2, 9, 1);
        List<ShadowToneGenerator.Tone> tones = ShadowToneGenerator.getPlayedTones();
        // A miss plays ACK then NACK, the last two tones played.
        assertEquals(ToneGenerator.TONE_PROP_ACK, tones.get(tones.size() - 2).type());
        assertEquals(ToneGenerator.TONE_PROP_NACK, lastTone());
        assertEquals("____", cells());
        assertEquals("9", text(activity.getWindow().getDecorView(), R.id.attempts));

        Thread.sleep(700);   // the reveal ticks in real time
        idle(100);
        RecyclerView list = activity.findViewById(R.id.attempt_list);
        assertEquals(3, list.getAdapter().getItemCount());   // the row and the two empty lines
        View row = list.getChildAt(0);
        // The row shows the guess digits in order, then 1 exact and 2 misplaced for 4291 against
        // 1234.
        assertEquals("4291", text(row, ViewIds.digit1) + text(row, ViewIds.digit2) + text(row, ViewIds.digit3) + text(row, ViewIds.digit4));
        assertEquals("1", text(row, ViewIds.on_correct));
        assertEquals("2", text(row, ViewIds.on_incorrect));
    }

    @Test
    public void theQuestionMarkExplainsTheRowsCounts() {
        guess(4, 2, 9, 1);
        idle(100);
        RecyclerView list = activity.findViewById(R.id.attempt_list);
        // The row's question mark opens an alert whose title is the guess and whose message
        // explains its counts.
        list.getChildAt(0).findViewById(ViewIds.question).performClick();
        idle(0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("3 digits of this guess are in the code.\n\n1 stands in its place,\n2 stand in wrong places.",
                text(dialog.getWindow().getDecorView(), android.R.id.message));
        assertEquals("4291", text(dialog.getWindow().getDecorView(), androidx.appcompat.R.id.alertTitle));
    }

    @Test
    public void explanationBranchesOnTheCounts() {
        // The wording branches on the total found. 0 gives a single sentence, 1 uses the singular,
        // and All N is used when every found digit is misplaced.
        assertEquals("0 digits of this guess are in the code.", explain(0, 0));
        assertEquals("1 digit of this guess is in the code.\n\nIt stands in its place.", explain(1, 0));
        assertEquals("2 digits of this guess are in the code.\n\nAll 2 stand in wrong places.", explain(0, 2));
    }

    private String explain(int exact, int misplaced) {
        // Mismatch takes the misplaced count before the exact count. The dialog is shown directly,
        // without a round being played.
        new AttemptEventHook().showResultMessage(activity, new AttemptItem(new TryResult.Mismatch(CODE, misplaced, exact)));
        idle(0);
        return text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), android.R.id.message);
    }

    @Test
    public void theTimerRunsAsMinutesSecondsMillisAndStopsWhilePaused() {
        TextView timer = activity.findViewById(R.id.timer);
        idle(3_000);
        String running = timer.getText().toString();
        // Shown as mm:ss:SSS. After 3000 fake ms the display reads 1 to 3 seconds, since it
        // updates on ticks.
        assertTrue(running, running.matches("00:0[1-3]:\\d{3}"));
        controller.pause();
        idle(5_000);
        // Five fake seconds while paused must leave the text unchanged.
        assertEquals(running, timer.getText().toString());
        controller.resume();
        idle(3_000);
        // the five paused seconds are not counted
        String[] shown = timer.getText().toString().split(":");
        // Parses mm:ss:SSS back into milliseconds. At most 3000 before the pause plus 3000 after
        // gives the upper bound of 6000.
        long millis = Long.parseLong(shown[0]) * 60_000 + Long.parseLong(shown[1]) * 1_000 + Long.parseLong(shown[2]);
        assertTrue(timer.getText().toString(), millis > 3_000 && millis <= 6_000);
    }

    @Test
    public void durationsAreFormattedAsMinutesSecondsMillis() {
        assertEquals("00:00:000", DurationFormatter.INSTANCE.format(0));
        // 125,043 ms is 2 min 5 s 43 ms, with each field zero-padded to give 02:05:043.
        assertEquals("02:05:043", DurationFormatter.INSTANCE.format(125_043));
        assertEquals("00:59:999", DurationFormatter.INSTANCE.format(59_999));
        // Minutes are not capped or carried into hours: 6,000,007 ms is 100 minutes and 7 ms.
        assertEquals("100:00:007", DurationFormatter.INSTANCE.format(6_000_007));
    }

    @Test
    public void aCountedWinShowsScoreAndGreenGainRecordsItAndSubmitsToBothBoards() {
        // Seeds an earlier best of 5 attempts and 90 s for the gain figures to measure against.
        new ScoreStorage().recordVictory(new TryResult.Victory(5, 90_000));   // an earlier best
        // Signs in before the round, so the win submits at once without a suggestion dialog.
        answerSignIn(GoogleSignIn.getClient(activity, GoogleSignInOptions.DEFAULT_GAMES_SIGN_IN).getSignInIntent());
        winTheRoundAfterSixSeconds();
        // The elapsed time the game itself measured, about six seconds.
        long time = game.gameController.getTimer().getTime();

        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        View cur = dialog.findViewById(ViewIds.cur_result);
        View best = dialog.findViewById(ViewIds.best_result);
        assertEquals("Your score", text(cur, ViewIds.title));
        assertEquals("Time: " + DurationFormatter.INSTANCE.format(time), text(cur, ViewIds.time));
        assertEquals("Attempts: 2", text(cur, ViewIds.attempts));
        // The best line shows the new best time and its gain, 90,000 - time.
        assertEquals("Time: " + DurationFormatter.INSTANCE.format(time) + " (-" + DurationFormatter.INSTANCE.format(90_000 - time) + ")",
                text(best, ViewIds.time));
        Spanned attempts = (Spanned) ((TextView) best.findViewById(ViewIds.attempts)).getText();
        // Attempts improved from 5 to 2, shown as (-3).
        assertEquals("Attempts: 2 (-3)", attempts.toString());
        ForegroundColorSpan gain = attempts.getSpans(0, attempts.length(), ForegroundColorSpan.class)[0];
        assertEquals(ContextCompat.getColor(activity, R.color.md_green_700), gain.getForegroundColor());
        // The green span starts at index 11, right after Attempts: 2, so only the gain is
        // coloured.
        assertEquals("Attempts: 2".length(), attempts.getSpanStart(gain));

        assertEquals(1, new GameStats().getSessions());
        assertEquals(Integer.valueOf(2), new ScoreStorage().getBestAttempts());
        // Each board received exactly one score: the time in ms, and 2 attempts.
        assertArrayEquals(new long[]{time}, board(R.string.leader_board_id_time));
        assertArrayEquals(new long[]{2}, board(R.string.leader_board_id_attempts));
    }

    @Test
    public void bestScoreGainShowsOnlyOnAStrictImprovement() {
        // The second argument is the best that is shown and the third is the earlier best. A span
        // appears only when the earlier best was strictly worse: equal or null gives plain text,
        // and 60,001 against 60,000 gives -1 ms.
        Score best = new Score(3, 60_000);
        assertFalse(VictoryDialogs.INSTANCE.formatTime(activity, best, new Score(3, 60_000)) instanceof Spanned);
        assertFalse(VictoryDialogs.INSTANCE.formatAttempts(activity, best, null) instanceof Spanned);
        assertEquals("Time: 01:00:000 (-00:00:001)", VictoryDialogs.INSTANCE.formatTime(activity, best, new Score(4, 60_001)).toString());
    }

    @Test
    public void withoutSignInTheSuggestionComesFirstAndTheSignInResultCompletesTheSubmission() {
        winTheRoundAfterSixSeconds();
        long time = game.gameController.getTimer().getTime();
        Dialog suggestion = ShadowDialog.getLatestDialog();
        // Without sign-in the win shows the sign-in suggestion and submits nothing yet.
        assertEquals(0, board(R.string.leader_board_id_time).length);

        suggestion.findViewById(ViewIds.google_auth).performClick();
        idle(0);
        assertFalse(suggestion.isShowing());
        ShadowActivity.IntentForResult signIn = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(SignInActivity.class.getName(), signIn.intent.getComponent().getClassName());
        // The sign-in screen's result is fed back as the activity result, which completes the
        // pending submission.
        shadowOf(activity).receiveResult(signIn.intent, Activity.RESULT_OK, answerSignIn(signIn.intent));
        idle(0);

        assertTrue(GoogleSignIn.getLastSignedInAccount(activity) != null);
        assertArrayEquals(new long[]{time}, board(R.string.leader_board_id_time));
        assertArrayEquals(new long[]{2}, board(R.string.leader_board_id_attempts));
    }

    @Test
    public void aCancelledSignInDoesNotFailTheNextOne() {
        winTheRoundAfterSixSeconds();
        ShadowDialog.getLatestDialog().findViewById(ViewIds.google_auth).performClick();
        idle(0);
        // The sign-in is cancelled with no result data.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        ShadowDialog.getShownDialogs().forEach(Dialog::dismiss);   // the victory dialog
        idle(0);

        // The reset drew a random code, so the known code is set again.
        game.gameController.password = CODE;
        winTheRoundAfterSixSeconds();
        long time = game.gameController.getTimer().getTime();
        ShadowDialog.getLatestDialog().findViewById(ViewIds.google_auth).performClick();
        idle(0);
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, answerSignIn(request));
        idle(0);
        // The second sign-in succeeds and submits, so the cancelled attempt left nothing that
        // blocks it.
        assertArrayEquals(new long[]{time}, board(R.string.leader_board_id_time));
    }

    @Test
    public void aFirstTryOrQuickWinIsALuckyWinAndSubmitsNothing() {
        // Six seconds have passed, but a win on the first try is still lucky.
        idle(6_000);
        guess(1, 2, 3, 4);   // first try
        Dialog lucky = ShadowDialog.getLatestDialog();
        assertEquals("Lucky guess!", text(lucky.getWindow().getDecorView(), androidx.appcompat.R.id.alertTitle));
        lucky.dismiss();
        idle(0);

        game.gameController.password = CODE;
        guess(5, 6, 7, 8);
        idle(4_000);
        guess(1, 2, 3, 4);   // second try, within five seconds
        assertEquals("Lucky guess!", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), androidx.appcompat.R.id.alertTitle));
        // Neither lucky win is recorded as a best or sent to any board.
        assertNull(new ScoreStorage().getBestAttempts());
        assertEquals(0, board(R.string.leader_board_id_time).length);
        assertEquals(0, board(R.string.leader_board_id_attempts).length);
    }

    @Test
    public void runningOutOfAttemptsOpensTheFailureDialog() {
        // Every attempt misses. The last opens the failure dialog and still counts one session.
        for (int i = 0; i < GameSession.MAX_ATTEMPTS; i++) {
            guess(5, 6, 7, 8);
        }
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals(activity.getString(R.string.game_result_failed_title), text(dialog, androidx.appcompat.R.id.alertTitle));
        assertEquals(1, new GameStats().getSessions());
    }

    @Test
    public void dismissingTheDialogResetsTheBoard() throws Exception {
        for (int i = 0; i < GameSession.MAX_ATTEMPTS - 1; i++) {
            guess(5, 6, 7, 8);
        }
        Thread.sleep(300);   // the list is checked 100 ms (real time) after each row
        idle(100);
        // With MAX_ATTEMPTS - 1 rows shown, the squared-paper cells view is hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.cells).getVisibility());

        guess(1, 2, 3, 4);
        // The winning last attempt opens a dialog, and dismissing it resets the game.
        ShadowDialog.getLatestDialog().dismiss();
        idle(0);
        RecyclerView list = activity.findViewById(R.id.attempt_list);
        assertEquals(2, list.getAdapter().getItemCount());   // only the two empty lines
        assertEquals(View.VISIBLE, activity.findViewById(R.id.cells).getVisibility());
        assertEquals("10", text(activity.getWindow().getDecorView(), R.id.attempts));
        // The reset drew a new password object, replacing CODE.
        assertNotSame(CODE, game.gameController.password);
    }
}
