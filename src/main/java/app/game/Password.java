/*
 * Holds a guess or a secret as an immutable, ordered list of digits, with value equality, so two
 * codes compare by their digits and positions.
 */
package app.game;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * A four-digit code. Its text form is the digits in order, e.g. "1234".
 */
public final class Password {
	public static final int LENGTH = 4;

	private static final Random random = new Random();

	@NonNull
	public final List<Integer> digits;

	public Password(@NonNull List<Integer> digits) {
		// Copies the list first, so later changes to the caller's list, such as clearing a
		// session's input, leave the code untouched; any length is accepted.
		this.digits = Collections.unmodifiableList(new ArrayList<>(digits));
	}

	/**
	 * A code of four different digits, as every secret of a new game is.
	 */
	@NonNull
	public static Password random() {
		final List<Integer> all = new ArrayList<>();
		for (int digit = 0; digit <= 9; digit++) {
			all.add(digit);
		}
		Collections.shuffle(all, random);
		// Shuffling 0 to 9 and taking the first four makes the digits distinct, e.g. 7, 0, 3, 9.
		return new Password(all.subList(0, LENGTH));
	}

	@NonNull
	public List<Integer> getDigits() {
		return digits;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof Password && digits.equals(((Password) o).digits);
	}

	@Override
	public int hashCode() {
		return digits.hashCode();
	}

	@NonNull
	@Override
	public String toString() {
		final StringBuilder text = new StringBuilder();
		for (int digit : digits) {
			text.append(digit);
		}
		return text.toString();
	}
}
