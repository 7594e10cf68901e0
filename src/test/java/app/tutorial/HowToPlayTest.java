/*
 * Shows the tutorial placeholder fragment inside a bare activity and checks that its tab strip and
 * view pager follow each other in both directions. Selecting each of the three tabs must move the
 * pager there and show a slide whose text and image differ from the other slides. Setting the
 * pager directly, as a swipe does, must move the tab selection. The visible slide is found among
 * the fragment manager's fragments by the position stored in its view model.
 */
package app.tutorial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.ui.consent.PlaceholderFragment;
import app.ui.consent.SlideFragment;

import com.google.android.material.tabs.TabLayout;
import com.ilyin.secret_crate2.R;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDrawable;

@RunWith(RobolectricTestRunner.class)
public class HowToPlayTest {

    // The slide fragment the pager shows at its current item.
    private static SlideFragment shownSlide(AppCompatActivity activity, ViewPager pager) {
        // All fragments are scanned because the pager can keep neighbouring slides attached; only
        // the slide whose position equals the current item counts as shown.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof SlideFragment && ((SlideFragment) f).viewModel.position == pager.getCurrentItem()) {
                return (SlideFragment) f;
            }
        }
        // Reaching this point means no attached slide has the current position.
        throw new AssertionError("no slide " + pager.getCurrentItem());
    }

    @Test
    public void pagerOfSlidesFollowsTabsAndSwipes() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new PlaceholderFragment()).commitNow();
        // Idling the main looper lets the pager and tabs finish their posted fragment and layout
        // work before any view is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pager = activity.findViewById(R.id.pager);
        TabLayout tabs = activity.findViewById(R.id.tabs);
        assertEquals(3, tabs.getTabCount());
        assertEquals("Counts", String.valueOf(tabs.getTabAt(2).getText()));

        Set<String> texts = new HashSet<>();
        Set<Integer> images = new HashSet<>();
        for (int p = 0; p < 3; p++) {
            tabs.getTabAt(p).select();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(p, pager.getCurrentItem());
            SlideFragment slide = shownSlide(activity, pager);
            TextView text = slide.requireView().findViewById(R.id.text);
            ImageView image = slide.requireView().findViewById(R.id.image);
            texts.add(text.getText().toString());
            // Images are compared by the resource id their drawable was created from, so three
            // distinct ids mean three distinct pictures.
            images.add(((ShadowDrawable) shadowOf(image.getDrawable())).getCreatedFromResId());
        }
        assertEquals(3, texts.size());
        assertEquals(3, images.size());
        // The loop ends on tab 2, so the shown slide must carry the counts text; here it is read
        // through the view model's root view.
        assertEquals(activity.getString(R.string.tutorial_counts_text), shownSlide(activity, pager)
                .viewModel.getRootView().<TextView>findViewById(R.id.text).getText().toString());

        pager.setCurrentItem(1);   // a swipe lands here
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, tabs.getSelectedTabPosition());
        // Once the pager moves to slide 1, the shown slide must no longer carry the counts text.
        assertNotEquals(activity.getString(R.string.tutorial_counts_text),
                shownSlide(activity, pager).viewModel.getRootView().<TextView>findViewById(R.id.text).getText().toString());
    }
}
