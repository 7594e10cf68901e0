/*
 * Marks a game that has ended by holding the attempt result that ended it; the constructor rejects
 * a null result.
 */
package app.game.outcome;

import app.game.attempt.TryResult;

import kotlin.jvm.internal.Intrinsics;

/**
 * Represents finished game. Holds the try result.
 */
public final class Finished extends Outcome {
	public final TryResult tryResult;

	public Finished(TryResult tryResult) {
		Intrinsics.checkNotNullParameter(tryResult, "tryResult");
		this.tryResult = tryResult;
	}

	public TryResult getTryResult() {
		return tryResult;
	}
}
