package app.game.attempt;

import androidx.annotation.NonNull;

import app.game.GameSession;
import app.game.Password;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Objects;

/**
 * A sealed class, represents result of an attempt.
 *
 * @see Mismatch
 * @see Victory
 * @see Failure
 * @see Judge
 */
public abstract class TryResult {

	// Instance is shared.
	public static final Judge judge = new Judge();

	public TryResult() {
	}

	/**
	 * Represents result of an attempt with measured time.
	 */
	public static abstract class TimedResult extends TryResult {
		public final long time;

		public TimedResult(long time) {
			this.time = time;
		}

		public long getTime() {
			return time;
		}
	}

	/**
	 * Represents result of an attempt that does not match the true password.
	 *
	 * - <i>misplacedCount</i> is the number of digits that match the true password,
	 *	but located in different position.
	 * - <i>exactCount</i> is the number of digits that are located at the exact
	 *	position as in the true password.
	 */
	public static final class Mismatch extends TryResult {
		@NonNull
		public final Password password;

		public final int exactCount;
		public final int misplacedCount;

		/**
		 * The constructor takes misplacedCount before exactCount, the reverse of the field order,
		 * so check argument order at call sites.
		 */
		public Mismatch(@NonNull Password password,
		                int misplacedCount, int exactCount) {
			this.password = Objects.requireNonNull(password, "password");
			this.misplacedCount = misplacedCount;
			this.exactCount = exactCount;
		}

		public int getExactCount() {
			return exactCount;
		}

		public int getMisplacedCount() {
			return misplacedCount;
		}

		@NonNull
		public Password getPassword() {
			return password;
		}
	}

	/**
	 * Represents result of the final successful attempt of the game.
	 *
	 * - <i>attempts</i> is attempts count in the game, including the winning move.
	 */
	public static final class Victory extends TimedResult {
		public final int attempts;

		public Victory(int attempts, long time) {
			super(time);
			this.attempts = attempts;
		}

		public int getAttempts() {
			return attempts;
		}
	}

	/**
	 * Represents a failed game result with measured time.
	 */
	public static final class Failure extends TimedResult {
		public Failure(long time) {
			super(time);
		}
	}

	/**
	 * Judge calculates the new result of an attempt.
	 */
	public static final class Judge {

		@NonNull
		public TryResult judge(@NonNull GameSession game,
		                       @NonNull Password truePassword,
		                       @NonNull Password tryPassword) {
			Intrinsics.checkNotNullParameter(game, "game");
			Intrinsics.checkNotNullParameter(truePassword, "truePassword");
			Intrinsics.checkNotNullParameter(tryPassword, "tryPassword");

			final TryResult result;

			if (Intrinsics.areEqual(truePassword, tryPassword)) {
				// The attempt count includes this winning try, hence history size plus one.
				result = new Victory(
					game.getHistory().size() + 1,
					game.getTimer().getTime());
			} else {
				int exactCount = 0;
				int misplacedCount = 0;

				final List<Integer> digits = tryPassword.getDigits();
				// The for-each loop gives no index, so idx tracks the position in the tried
				// password.
				int idx = 0;
				for (int digit : digits) {
					// A digit counts as exact only when its position matches its first occurrence
					// in the true password. Example: true 1234 and tried 4291 give exact 1 (the 2)
					// and misplaced 2 (the 4 and the 1).
					if (truePassword.getDigits().contains(digit)) {
						if (idx == truePassword.getDigits().indexOf(digit)) {
							exactCount++;
						} else {
							misplacedCount++;
						}
					}
					idx++;
				}

				result = new Mismatch(tryPassword, misplacedCount, exactCount);
			}
			return result;
		}
	}
}
