/*
 * Tracks play time as the sum of finished running stretches (accumulated) plus the current stretch
 * since startedAt, read from the monotonic elapsedRealtime clock. pause() and resume() move time
 * between the two, and all state methods share one lock.
 */
package app.game;

import android.os.SystemClock;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;

import java.util.concurrent.TimeUnit;

/**
 * Measures the play time of a game: time while paused is not counted.
 */
public final class GameTimer {
	public static final long TICK_MILLIS = 31;

	private long accumulated;
	private long startedAt;
	private boolean running;

	public GameTimer() {
		restart();
	}

	/**
	 * Elapsed play time in milliseconds.
	 */
	public synchronized long getTime() {
		// For example, accumulated 5000, started at 100000 and now 102000 gives 7000.
		return running ? accumulated + SystemClock.elapsedRealtime() - startedAt : accumulated;
	}

	/**
	 * The elapsed time, ticking while the timer runs.
	 */
	public Observable<Long> subscribeToTimer() {
		// Ticks every 31 ms on the main thread but drops ticks while paused, so subscribers see no
		// values then.
		return Observable.interval(0, TICK_MILLIS, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
			.filter(tick -> isRunning())
			.map(tick -> getTime());
	}

	public synchronized boolean isRunning() {
		return running;
	}

	public synchronized void pause() {
		if (running) {
			accumulated = getTime();
			running = false;
		}
	}

	public synchronized void resume() {
		if (!running) {
			startedAt = SystemClock.elapsedRealtime();
			running = true;
		}
	}

	/**
	 * Starts again from 0.
	 */
	public synchronized void restart() {
		accumulated = 0;
		startedAt = SystemClock.elapsedRealtime();
		running = true;
	}
}
