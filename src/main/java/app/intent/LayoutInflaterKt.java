/*
 * Static helper that returns LayoutInflater.from for any context.
 */
package app.intent;

import android.content.Context;
import android.view.LayoutInflater;

public final class LayoutInflaterKt {
	public static final LayoutInflater getLayoutInflater(Context context) {
		return LayoutInflater.from(context);
	}
}
