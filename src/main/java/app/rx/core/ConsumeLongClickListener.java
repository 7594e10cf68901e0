/*
 * Returning true tells the view the long click is handled; the shared INSTANCE holds no state.
 */
package app.rx.core;

import android.view.View;

// Consumes every long click
public final class ConsumeLongClickListener implements View.OnLongClickListener {
    public static final ConsumeLongClickListener INSTANCE = new ConsumeLongClickListener();

    @Override
    public final boolean onLongClick(View view) {
        return true;
    }
}
