/*
 * Single shared outcome for a game that is still in play.
 */
package app.game.outcome;

public final class Ongoing extends Outcome {
	public static final Ongoing INSTANCE = new Ongoing();
}
