/*
 * Counts recorded results in a preference store named GameStats, adding one per recordResult()
 * call whatever the result holds.
 */
package app.game;

import androidx.annotation.NonNull;

import app.game.attempt.TryResult;
import app.util.PreferenceStore;

/**
 * Counts finished games, won or lost, in its own preferences.
 */
public final class GameStats {
	private static final String KEY_SESSIONS = "SESSIONS";

	@NonNull
	public final PreferenceStore prefs = new PreferenceStore("GameStats");

	public void recordResult(@NonNull TryResult result) {
		// An absent key reads as 0, so the first call stores 1.
		prefs.put(KEY_SESSIONS, getSessions() + 1);
	}

	public int getSessions() {
		return prefs.getInt(KEY_SESSIONS, 0);
	}
}
