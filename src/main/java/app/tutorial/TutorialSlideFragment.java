/*
 * Shows one How to play slide: the position given at construction picks the picture and text from
 * parallel arrays, and the same order gives TutorialFragment its tab titles.
 */
package app.tutorial;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.base.BaseGameFragment;

import com.ilyin.secret_crate2.R;

/**
 * One slide of How to play: its picture and its text on the game's rules.
 */
public final class TutorialSlideFragment extends BaseGameFragment {

    // Per slide, in order: the goal, entering a code, reading the counts.
    public static final int[] TITLES = {R.string.tutorial_goal_title, R.string.tutorial_enter_title, R.string.tutorial_counts_title};
    /**
     * TEXTS and IMAGES must keep the length and order of TITLES, since one position indexes all
     * three.
     */
    public static final int[] TEXTS = {R.string.tutorial_goal_text, R.string.tutorial_enter_text, R.string.tutorial_counts_text};
    public static final int[] IMAGES = {R.drawable.tutorial_goal, R.drawable.tutorial_enter, R.drawable.tutorial_counts};

    /**
     * An index from 0 to 2 into the arrays; any other value fails in createView with an index
     * error.
     */
    public final int position;

    public TutorialSlideFragment(AppCompatActivity activity, int position) {
        super(activity);
        this.position = position;
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.view_tutorial_slide, parent, false);
        ((ImageView) view.findViewById(R.id.image)).setImageResource(IMAGES[position]);
        ((TextView) view.findViewById(R.id.text)).setText(TEXTS[position]);
        return view;
    }
}
