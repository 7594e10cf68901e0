/*
 * Keeps the digits of the current guess in a list and mirrors them into four text cells. Every
 * change to the list goes through show(), which rewrites all cells and clears their activated
 * marks. So the marks from showIncomplete() last only until the next add, delete or clear.
 */
package app.digits;

import android.view.View;
import android.widget.TextView;

import app.resources.ViewIds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The four entry cells of the game screen (pass_digit_1 to pass_digit_4 of view_game_area): they
 * show the digits typed so far, and mark the empty cells when an incomplete guess is applied.
 */
public final class DigitGroup {
    private final List<TextView> cells;
    private final List<Integer> digits = new ArrayList<>();

    public DigitGroup(View root) {
        cells = Arrays.asList(
                root.findViewById(ViewIds.pass_digit_1),
                root.findViewById(ViewIds.pass_digit_2),
                root.findViewById(ViewIds.pass_digit_3),
                root.findViewById(ViewIds.pass_digit_4));
        // Start with every cell blank and unmarked.
        show();
    }

    /**
     * Ignored once all four cells are filled.
     */
    public void addDigit(int digit) {
        if (digits.size() < cells.size()) {
            digits.add(digit);
            show();
        }
    }

    public void deleteDigit() {
        if (!digits.isEmpty()) {
            digits.remove(digits.size() - 1);
        }
        // show() runs even when nothing was removed, so a delete on an empty group still clears
        // the marks.
        show();
    }

    public void clear() {
        digits.clear();
        show();
    }

    /**
     * Marks the empty cells (activated state); the next input takes the marks away.
     */
    public void showIncomplete() {
        // Marks from the first empty index on: with two digits typed, cells 2 and 3 get marked;
        // with four, none.
        for (int i = digits.size(); i < cells.size(); i++) {
            cells.get(i).setActivated(true);
        }
    }

    private void show() {
        for (int i = 0; i < cells.size(); i++) {
            final TextView cell = cells.get(i);
            cell.setText(i < digits.size() ? String.valueOf(digits.get(i)) : null);
            cell.setActivated(false);
        }
    }
}
