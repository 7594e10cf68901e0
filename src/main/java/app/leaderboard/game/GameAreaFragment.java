/*
 * Runs the screen of a digit-guessing game: number buttons feed digits to a GameSession and to a
 * DigitGroup display, the apply button ends the guess, and the outcome leads to another attempt
 * row, a failure dialog or a victory flow that may submit the score. Every end-game dialog calls
 * back through EndGameDismissCallback, which resets the board for a new game. Rx subscriptions for
 * the timer, the scroll delay and the score upload are all handed to connect from
 * BaseGameFragment. createView must run first, because every other view method looks up views in
 * the root view it sets.
 */
package app.leaderboard.game;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.game.GameSession;
import app.game.GameStats;
import app.game.SoundPlayer;
import app.game.attempt.TryResult;
import app.game.outcome.Finished;
import app.game.outcome.Ongoing;
import app.game.outcome.Outcome;
import app.game.score.ScoreStorage;
import app.game.score.ScoreWriteResult;
import app.digits.DigitGroup;
import app.guess.attempt.AttemptEventHook;
import app.guess.attempt.AttemptItem;
import app.guess.attempt.DummyItem;
import app.leaderboard.ScoreSubmitter;
import app.ui.base.BaseGameFragment;
import app.util.DurationFormatter;

import com.ilyin.secret_crate.widget.CellView;
import com.ilyin.secret_crate2.R;
import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.adapters.ItemAdapter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.Optional;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class GameAreaFragment extends BaseGameFragment {
  /**
   * Null until disableMotionEventSplitting builds it from the root view, yet the digit, delete and
   * submit handlers dereference it without a check.
   */
  @Nullable
  public DigitGroup passwordInputWrapper;

  @NonNull
  public final ScoreSubmitter leaderBoardManager;
  /**
   * resetBoard reuses this session through reset instead of creating a new one for each game.
   */
  @NonNull
  public GameSession gameController = new GameSession(this, null, 2, null);
  @NonNull
  public final SoundPlayer feedbackPlayer;
  /**
   * These rows come before digitItems in the shared FastAdapter, so the last attempt sits at
   * position attempts.getAdapterItemCount() - 1.
   */
  @NonNull
  public final ItemAdapter<AttemptItem> attempts = new ItemAdapter<>();
  /**
   * Holds the two placeholder rows set in createView, which show after all attempts.
   */
  @NonNull
  public final ItemAdapter<DummyItem> digitItems = new ItemAdapter<>();

  public GameAreaFragment(@NonNull final AppCompatActivity context, @NonNull final ScoreSubmitter leaderBoardManager) {
    super(context);
    this.leaderBoardManager = leaderBoardManager;
    feedbackPlayer = new SoundPlayer(context);
  }

  /**
   * Records the win in GameStats and ScoreStorage first, shows the victory dialog with the storage
   * result, and only then starts the leaderboard upload. Completion is ignored and errors are only
   * logged, so a failed upload leaves the dialog unaffected.
   */
  public final void submitScore(@NonNull final TryResult.Victory result) {
    new GameStats().recordResult(result);
    final ScoreWriteResult scoreResult = new ScoreStorage().recordVictory(result);
    VictoryDialogs.INSTANCE.showVictory(getContext(), scoreResult, new EndGameDismissCallback(this));
    final Disposable subscription = leaderBoardManager
        .submitScore(result)
        .subscribe(EmptyAction.INSTANCE, new ConsumerAdapter(ScoreErrorHandler.INSTANCE));
    connect(subscription);
  }

  /**
   * For example, 3 attempts in 4,200 ms fail the time check and get only the plain victory dialog,
   * with no stats, storage or upload.
   */
  public final void onGameWon(@NonNull final TryResult.Victory result) {
    // Only games with at least two attempts and five seconds of play are submitted
    if (result.getAttempts() >= 2 && result.getTime() >= 5_000) {
      submitScore(result);
    } else {
      showVictoryDialog();
    }
  }

  /**
   * Called by each end-game dialog on dismissal, through EndGameDismissCallback.
   */
  public final void onDialogDismissed() {
    resetBoard();
  }

  /**
   * Records the loss in stats before showing the dialog; dismissing it resets the board.
   */
  public final void showFailureDialog(@NonNull final TryResult.Failure result) {
    new GameStats().recordResult(result);
    VictoryDialogs.INSTANCE.showFailure(getContext(), result, new EndGameDismissCallback(this));
  }

  /**
   * Unlike the other two end-game paths, this one records nothing in GameStats or ScoreStorage.
   */
  public final void showVictoryDialog() {
    VictoryDialogs.INSTANCE.showAccidentVictory(getContext(), new EndGameDismissCallback(this));
  }

  /**
   * Receives each timer value on the main thread from the subscription made in
   * disableMotionEventSplitting.
   */
  public final void setTimerText(final long timestamp) {
    final TextView timerView = getRootView().findViewById(R.id.timer);
    timerView.setText(DurationFormatter.INSTANCE.format(timestamp));
  }

  public final void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
    leaderBoardManager.handleActivityResult(requestCode, resultCode, data);
  }

  /**
   * Shows the cells again because addAttempt may have hidden them when the list overflowed, then
   * refreshes the counter from the reset session.
   */
  public final void resetBoard() {
    gameController.reset();
    attempts.clear();
    final CellView cellsView = getRootView().findViewById(R.id.cells);
    cellsView.setVisibility(View.VISIBLE);
    updateRemainingAttempts();
  }

  public final void resumeGame() {
    gameController.resume();
  }

  public final void stopGame() {
    gameController.pause();
  }

  public final void submitPassword() {
    // Ongoing marks the guess as incomplete, and Finished carries the try result. Any other
    // Outcome type does nothing.
    final Outcome result = gameController.finishGuess();

    if (result instanceof Ongoing) {
      passwordInputWrapper.showIncomplete();
    } else if (result instanceof Finished) {
      // The input display is cleared before any dialog or row appears.
      passwordInputWrapper.clear();
      final TryResult resultValue = ((Finished) result).getTryResult();

      if (resultValue instanceof TryResult.Victory) {
        onGameWon((TryResult.Victory) resultValue);
      } else if (resultValue instanceof TryResult.Failure) {
        showFailureDialog((TryResult.Failure) resultValue);
      } else if (resultValue instanceof TryResult.Mismatch) {
        addAttempt((TryResult.Mismatch) resultValue);
      }
    }
  }

  /**
   * Adds a row for the wrong guess and plays the pen sound, then the error sound. After 100 ms it
   * checks for overflow and scrolls, which gives the list time to lay out the new row first.
   */
  public final void addAttempt(@NonNull final TryResult.Mismatch result) {
    final AttemptItem item = new AttemptItem(result);
    attempts.add(item);
    updateRemainingAttempts();
    feedbackPlayer.playPen();
    feedbackPlayer.playError();
    // Single.timer emits on a computation thread by default, so observeOn moves the view work to
    // the main thread.
    final Disposable subscription = Single.timer(100, TimeUnit.MILLISECONDS)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(tick -> {
          final RecyclerView recyclerView = getRootView().findViewById(R.id.attempt_list);

          // Hide the cells once the attempt list no longer fits on screen
          if (recyclerView.canScrollVertically(-1) || recyclerView.canScrollVertically(1)) {
            final CellView cellsView = getRootView().findViewById(R.id.cells);
            cellsView.setVisibility(View.GONE);
          }

          // Targets the last attempt, not the dummy rows after it; with 4 attempts the position is
          // 3.
          recyclerView.smoothScrollToPosition(attempts.getAdapterItemCount() - 1);
        }, new ConsumerAdapter(AttemptErrorHandler.INSTANCE));
    connect(subscription);
  }

  /**
   * Session and display are updated separately and must stay in step.
   */
  public final void deleteDigit() {
    gameController.deleteDigit();
    passwordInputWrapper.deleteDigit();
  }

  /**
   * The digit reaches the display even when the session rejects it; only the sound differs.
   */
  public final void onDigitPressed(final int digit) {
    final boolean success = gameController.addDigit(digit);

    if (success) {
      feedbackPlayer.playButton();
    } else {
      feedbackPlayer.playError();
    }

    passwordInputWrapper.addDigit(digit);
  }

  public final void updateRemainingAttempts() {
    // When getAttemptsLeft gives null, the counter keeps its old text; a value of 7 is shown as
    // "7".
    final String attemptsText = Optional.ofNullable(gameController.getAttemptsLeft())
        .map(String::valueOf)
        .orElse(null);

    if (attemptsText != null) {
      ((TextView) getRootView().findViewById(R.id.attempts)).setText(attemptsText);
    }
  }

  /**
   * Needs the root view from createView: it builds the digit display, subscribes setTimerText to
   * the session timer and fills in the counter.
   */
  @Override
  public void disableMotionEventSplitting() {
    super.disableMotionEventSplitting();
    passwordInputWrapper = new DigitGroup(getRootView());

    final Disposable subscription = gameController
        .getTimer()
        .subscribeToTimer()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(this::setTimerText, new ConsumerAdapter(TimerErrorHandler.INSTANCE));
    connect(subscription);

    updateRemainingAttempts();
  }

  @Override
  @NonNull
  public View createView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container) {
    // Every findViewById below relies on this root view being set first.
    setRootView(inflater.inflate(R.layout.view_game_area, container, false));

    // Each digit button passes its own digit to onDigitPressed, while delete and apply go to
    // deleteDigit and submitPassword.
    final TextView ns_button0 = getRootView().findViewById(R.id.btn0);
    ns_button0.setOnClickListener(view -> onDigitPressed(0));
    final TextView ns_button1 = getRootView().findViewById(R.id.btn1);
    ns_button1.setOnClickListener(view -> onDigitPressed(1));
    final TextView ns_button2 = getRootView().findViewById(R.id.btn2);
    ns_button2.setOnClickListener(view -> onDigitPressed(2));
    final TextView ns_button3 = getRootView().findViewById(R.id.btn3);
    ns_button3.setOnClickListener(view -> onDigitPressed(3));
    final TextView ns_button4 = getRootView().findViewById(R.id.btn4);
    ns_button4.setOnClickListener(view -> onDigitPressed(4));
    final TextView ns_button5 = getRootView().findViewById(R.id.btn5);
    ns_button5.setOnClickListener(view -> onDigitPressed(5));
    final TextView ns_button6 = getRootView().findViewById(R.id.btn6);
    ns_button6.setOnClickListener(view -> onDigitPressed(6));
    final TextView ns_button7 = getRootView().findViewById(R.id.btn7);
    ns_button7.setOnClickListener(view -> onDigitPressed(7));
    final TextView ns_button8 = getRootView().findViewById(R.id.btn8);
    ns_button8.setOnClickListener(view -> onDigitPressed(8));
    final TextView ns_button9 = getRootView().findViewById(R.id.btn9);
    ns_button9.setOnClickListener(view -> onDigitPressed(9));
    final ImageView deleteButton = getRootView().findViewById(R.id.delete);
    deleteButton.setOnClickListener(view -> deleteDigit());
    final ImageView applyButton = getRootView().findViewById(R.id.apply);
    applyButton.setOnClickListener(view -> submitPassword());

    final RecyclerView attemptRecycler = getRootView().findViewById(R.id.attempt_list);
    // With no item animator, new rows appear at once, without animation.
    attemptRecycler.setItemAnimator(null);
    // The order in listOf puts attempts before digitItems in adapter positions, and the scroll in
    // addAttempt relies on that.
    final FastAdapter adapter = FastAdapter.Companion.with(CollectionsKt.listOf(attempts, digitItems));
    adapter.addEventHook(new AttemptEventHook());
    attemptRecycler.setAdapter(adapter);
    digitItems.set(CollectionsKt.listOf(new DummyItem(1), new DummyItem(2)));
    return getRootView();
  }

  /**
   * Kotlin Function0 that holds the fragment as its receiver; invoking it routes to
   * onDialogDismissed and returns Unit.
   */
  private static final class EndGameDismissCallback extends FunctionReferenceImpl implements Function0 {
    EndGameDismissCallback(final GameAreaFragment owner) {
      super(0, owner, GameAreaFragment.class, "onEndGameDialogDismiss", "onEndGameDialogDismiss()V", 0);
    }

    @Override
    public Object invoke() {
      dismiss();
      return Unit.INSTANCE;
    }

    public final void dismiss() {
      ((GameAreaFragment) receiver).onDialogDismissed();
    }
  }
}
