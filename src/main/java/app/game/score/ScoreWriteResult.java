/*
 * Carries what ScoreStorage.recordVictory produced: the score just achieved, the best score after
 * recording it, and the best score before it. VictoryDialogs compares the last two to show the
 * improvement. Equality and hashing cover all three fields.
 */
package app.game.score;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class ScoreWriteResult {
	@NonNull
	public final Score curScore;
	@NonNull
	public final Score bestScore;
	/**
	 * Null when no best attempts and time were both stored before this victory; the dialogs then
	 * show no improvement suffix.
	 */
	@Nullable
	public final Score prevBestScore;

	public ScoreWriteResult(@NonNull Score curScore,
	                        @NonNull Score bestScore,
	                        @Nullable Score prevBestScore) {
		this.curScore = Objects.requireNonNull(curScore, "curScore");
		this.bestScore = Objects.requireNonNull(bestScore, "bestScore");
		this.prevBestScore = prevBestScore;
	}

	@NonNull
	public Score getBestScore() {
		return bestScore;
	}

	@NonNull
	public Score getCurScore() {
		return curScore;
	}

	@Nullable
	public Score getPrevBestScore() {
		return prevBestScore;
	}

	@Override
	public boolean equals(@Nullable Object o) {
		if (this == o) {
			return true;
		}
		if (o instanceof ScoreWriteResult) {
			final ScoreWriteResult that = (ScoreWriteResult) o;
			// Intrinsics.areEqual treats two null previous bests as equal, so first-time results
			// can still compare equal.
			return Intrinsics.areEqual(this.curScore, that.curScore) &&
				Intrinsics.areEqual(this.bestScore, that.bestScore) &&
				Intrinsics.areEqual(this.prevBestScore, that.prevBestScore);
		}
		return false;
	}

	@Override
	public int hashCode() {
		int result = curScore.hashCode();
		result = 31 * result + bestScore.hashCode();
		// A null previous best contributes 0 to the hash instead of throwing.
		result = 31 * result + (prevBestScore != null ? prevBestScore.hashCode() : 0);
		return result;
	}

	@NonNull
	@Override
	public String toString() {
		return "ScoreWriteResult(curScore=" + curScore + ", bestScore=" + bestScore +
			", prevBestScore=" + prevBestScore + ')';
	}
}
