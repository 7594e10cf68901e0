package app.game.outcome;

/**
 * Sealed class that represents game outcome.
 */
public abstract class Outcome {
}
