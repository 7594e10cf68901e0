/*
 * Immutable pair of attempt count and time; equals and hashCode both use the two fields, so scores
 * with the same numbers are interchangeable.
 */
package app.game.score;

/**
 * Represents a score: attempts and time.
 */
public final class Score {
	public final int attempts;
	public final long time;

	public Score(int attempts, long time) {
		this.attempts = attempts;
		this.time = time;
	}

	public int getAttempts() {
		return attempts;
	}

	public long getTime() {
		return time;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o instanceof Score) {
			final Score that = (Score) o;
			return this.attempts == that.attempts && this.time == that.time;
		}
		return false;
	}

	@Override
	public int hashCode() {
		// Folds the long time into an int by XORing its high and low halves; e.g. attempts 3 and
		// time 5 hash to 3 * 31 + 5 = 98.
		return attempts * 31 + (int) (time ^ (time >>> 32));
	}

	@Override
	public String toString() {
		return "Score(attempts=" + attempts + ", time=" + time + ")";
	}
}
