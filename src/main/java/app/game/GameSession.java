/*
 * Holds the state of one round and turns the entered digits into a judged guess. Digits collect in
 * input until finishGuess() copies four of them into a Password, clears input and asks
 * TryResult.judge for a result. Misses collect in history, and the GameTimer is paused once the
 * game ends. reset() reuses the same object for the next round, and resume() checks over so that a
 * finished round's time stays frozen.
 */
package app.game;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.game.attempt.TryResult;
import app.game.outcome.Finished;
import app.game.outcome.Ongoing;
import app.game.outcome.Outcome;
import app.rx.core.SubscriptionContainer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * One game: the secret code, the digits entered so far, the missed attempts and the play time.
 */
public final class GameSession {
	public static final int MAX_ATTEMPTS = 10;

	@NonNull
	public Password password;
	@NonNull
	public final List<Integer> input = new ArrayList<>();
	@NonNull
	public final List<TryResult.Mismatch> history = new ArrayList<>();
	@NonNull
	public final GameTimer timer = new GameTimer();
	/**
	 * Set once a guess ends the game; its timer then stays stopped until reset.
	 */
	public boolean over;

	/**
	 * The owner (the screen) tracks the subscriptions; the session itself keeps none.
	 */
	public GameSession(@NonNull SubscriptionContainer owner, @NonNull Password password) {
		this.password = password;
	}

	/**
	 * Kotlin default-argument form: bit 2 of mask stands for an omitted password (a random one).
	 */
	public GameSession(@NonNull SubscriptionContainer owner, @Nullable Password password, int mask,
	                   @Nullable DefaultConstructorMarker marker) {
		this(owner, (mask & 2) != 0 ? Password.random() : password);
	}

	/**
	 * Returns false when four digits are already entered; the digit is then ignored.
	 */
	public boolean addDigit(int digit) {
		if (input.size() >= Password.LENGTH) {
			return false;
		}
		input.add(digit);
		return true;
	}

	public void deleteDigit() {
		if (!input.isEmpty()) {
			input.remove(input.size() - 1);
		}
	}

	/**
	 * Ongoing while fewer than four digits are entered. Otherwise the guess is judged and the input
	 * cleared: a miss goes into the history, and the last allowed miss ends the game as a Failure.
	 */
	@NonNull
	public Outcome finishGuess() {
		if (input.size() < Password.LENGTH) {
			return Ongoing.INSTANCE;
		}
		// The Password copies the digits, so clearing input on the next line leaves the guess
		// intact.
		final Password guess = new Password(input);
		input.clear();
		TryResult result = TryResult.judge.judge(this, password, guess);
		if (result instanceof TryResult.Mismatch) {
			history.add((TryResult.Mismatch) result);
			// On the tenth miss (history size 10) the returned result becomes a Failure carrying
			// the paused play time, while the miss itself stays in history.
			if (history.size() >= MAX_ATTEMPTS) {
				over = true;
				timer.pause();
				result = new TryResult.Failure(timer.getTime());
			}
		} else {
			over = true;
			timer.pause();
		}
		return new Finished(result);
	}

	@NonNull
	public Integer getAttemptsLeft() {
		// Counts down from 10 as misses are recorded: after three misses it returns 7.
		return MAX_ATTEMPTS - history.size();
	}

	@NonNull
	public List<TryResult.Mismatch> getHistory() {
		// A read-only view over the live history, so it also shows misses added later.
		return Collections.unmodifiableList(history);
	}

	@NonNull
	public GameTimer getTimer() {
		return timer;
	}

	/**
	 * A new game: new code, empty history and input, timer from 0.
	 */
	public void reset() {
		password = Password.random();
		input.clear();
		history.clear();
		over = false;
		timer.restart();
	}

	public void pause() {
		timer.pause();
	}

	public void resume() {
		if (!over) {
			timer.resume();
		}
	}
}
