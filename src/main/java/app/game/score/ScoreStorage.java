package app.game.score;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.game.attempt.TryResult;

import app.prefs.PreferenceStore;
import app.prefs.PreferenceStore.DefaultImpls;

import kotlin.jvm.internal.Intrinsics;

/**
 * A primitive key-value storage for best score.
 *
 * This storage allows to record result score of a game session and gradually
 * replace existing best score values with better ones. Score consist of
 * attempts and game time.
 */
public final class ScoreStorage implements PreferenceStore {
	private static final String EXTRA_BEST_ATTEMPTS = "EXTRA_BEST_ATTEMPTS";
	private static final String EXTRA_BEST_TIME = "EXTRA_BEST_TIME";

	@NonNull
	public final app.util.PreferenceStore storage;

	public ScoreStorage() {
		// All best-score keys are kept in the storage opened under the "ScoreStorage" name.
		storage = new app.util.PreferenceStore("ScoreStorage");
	}

	/**
	 * The PreferenceStore methods pass straight through to the backing storage.
	 */
	@Override
	public long getLong(@NonNull String key, long defValue) {
		return storage.getLong(key, defValue);
	}

	@Nullable
	@Override
	public Long getLongOrNull(@NonNull String key) {
		return storage.getLongOrNull(key);
	}

	@Override
	public int getInt(@NonNull String key, int defValue) {
		return storage.getInt(key, defValue);
	}

	@Nullable
	@Override
	public Integer getIntOrNull(@NonNull String key) {
		return storage.getIntOrNull(key);
	}

	@Override
	public boolean hasKey(@NonNull String key) {
		return storage.hasKey(key);
	}

	@Override
	public boolean getBool(@NonNull String key, boolean defValue) {
		return storage.getBool(key, defValue);
	}

	@Override
	public void put(@NonNull String key, @Nullable Object value) {
		storage.put(key, value);
	}

	/**
	 * Returns attempts count for the best result, or null if no results.
	 */
	@Nullable
	public Integer getBestAttempts() {
		Integer value = DefaultImpls.getInt$default(this, EXTRA_BEST_ATTEMPTS, 0, 2, null);
		// A value of zero or less is reported as no result.
		return value > 0 ? value : null;
	}

	/**
	 * Returns time for the best result, or null if no results.
	 */
	@Nullable
	public Long getBestTime() {
		Long value = DefaultImpls.getLong$default(this, EXTRA_BEST_TIME, 0L, 2, null);
		// Same rule as attempts: a time of zero or less is reported as no result.
		return value > 0 ? value : null;
	}

	/**
	 * Records a victory and updates best score, if needed.
	 */
	@NonNull
	public ScoreWriteResult recordVictory(@NonNull TryResult.Victory victory) {
		Intrinsics.checkNotNullParameter(victory, "victory");

		final Long curBestTime = getBestTime();
		final long time = victory.getTime();
		final Integer curBestAttempts = getBestAttempts();
		final int attempts = victory.getAttempts();

		// Time and attempts are minimised separately, so the best score may take its time from one
		// game and its attempts from another. Example: previous best 5 attempts and 90000, victory
		// 7 attempts and 60000, new best 5 attempts and 60000.
		final long bestTime;
		if (curBestTime == null) {
			bestTime = time;
		} else {
			bestTime = Math.min(curBestTime, time);
		}

		final int bestAttempts;
		if (curBestAttempts == null) {
			bestAttempts = attempts;
		} else {
			bestAttempts = Math.min(curBestAttempts, attempts);
		}

		// Both values are written on every victory, even when neither improved.
		setBestAttempts(bestAttempts);
		setBestTime(bestTime);

		final Score curScore = new Score(attempts, time);
		final Score bestScore = new Score(bestAttempts, bestTime);
		final Score prevBestScore;

		// Without both earlier values, as on the first recorded victory, there is no previous best
		// and the result carries null.
		if (curBestTime != null && curBestAttempts != null) {
			prevBestScore = new Score(curBestAttempts, curBestTime);
		} else {
			prevBestScore = null;
		}

		return new ScoreWriteResult(curScore, bestScore, prevBestScore);
	}

	public void setBestAttempts(Integer value) {
		put(EXTRA_BEST_ATTEMPTS, value);
	}

	public void setBestTime(Long value) {
		put(EXTRA_BEST_TIME, value);
	}
}
