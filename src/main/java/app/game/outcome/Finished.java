package app.game.outcome;

import app.game.attempt.TryResult;

import d.o.d.i;

/**
 * Represents finished game. Holds the try result.
 */
public final class Finished extends Outcome {
	/**
	 * The result that ended the game, fixed at construction.
	 */
	public final TryResult tryResult;

	public Finished(TryResult tryResult) {
		i.e(tryResult, "tryResult");
		this.tryResult = tryResult;
	}

	public TryResult getTryResult() {
		return tryResult;
	}
}
