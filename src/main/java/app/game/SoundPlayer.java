/*
 * Owns three tone generators on the music stream, each playing one fixed platform tone for a set
 * number of milliseconds: 40 for a key, 150 for an error and 120 for the pen. Because the
 * generators are on the music stream, the sounds follow the media volume.
 */
package app.game;

import android.content.Context;
import android.media.AudioManager;
import android.media.ToneGenerator;

/**
 * The game screen's short sounds, made by the platform's tone generator (no sound files): a key
 * press, a refused or wrong entry, and the pen writing a missed attempt down.
 */
public final class SoundPlayer {
	/**
	 * Half of ToneGenerator.MAX_VOLUME, shared by all three generators.
	 */
	private static final int VOLUME = ToneGenerator.MAX_VOLUME / 2;

	// One generator per sound, so that the pen and the error of a missed attempt both play.
	private final ToneGenerator button = new ToneGenerator(AudioManager.STREAM_MUSIC, VOLUME);
	private final ToneGenerator error = new ToneGenerator(AudioManager.STREAM_MUSIC, VOLUME);
	private final ToneGenerator pen = new ToneGenerator(AudioManager.STREAM_MUSIC, VOLUME);

	/**
	 * The tones need no context; the screen passes its own.
	 */
	public SoundPlayer(Context context) {
	}

	public void playButton() {
		button.startTone(ToneGenerator.TONE_PROP_BEEP, 40);
	}

	public void playError() {
		error.startTone(ToneGenerator.TONE_PROP_NACK, 150);
	}

	public void playPen() {
		pen.startTone(ToneGenerator.TONE_PROP_ACK, 120);
	}
}
