/*
 * Runs the other-apps screen inside a bare activity under Robolectric. It checks that there are
 * three rows, the third row's texts and its store link, and that the third row's icon arrives
 * after some delay. It then installs that row's package and cycles pause and resume. Afterwards
 * only that row's button is disabled and relabelled.
 */
package app.apps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.consent.ModuleFragment;

import com.ilyin.secret_crate2.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class OtherAppsTest {

    /**
     * The bare activity never runs a real layout pass, so a RecyclerView has no children yet. This
     * helper forces an exact 480x1600 measure and layout first. Holders exist only for positions
     * that are laid out; for any other position the returned holder is null and reading itemView
     * throws.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void listsAppsAndShowsInstalledStateOnReturn() throws Exception {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        AppCompatActivity activity = controller.get();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new ModuleFragment()).commitNow();
        // Runs the work posted by the fragment so that the adapter has its data before it is
        // counted.
        shadowOf(Looper.getMainLooper()).idle();
        // The RecyclerView is taken as the first child of the content container.
        RecyclerView list = (RecyclerView) ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(3, list.getAdapter().getItemCount());

        View third = row(list, 2);
        assertEquals("Reflect Defend", third.<TextView>findViewById(R.id.title).getText().toString());
        assertEquals(activity.getString(R.string.reflect_defend_description),
                third.<TextView>findViewById(R.id.description).getText().toString());
        Button store = third.findViewById(R.id.gp_btn);
        assertTrue(store.isEnabled());
        assertEquals("Google Play", store.getText().toString());
        // Robolectric records the started intent instead of launching anything, and
        // getNextStartedActivity returns it.
        store.performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.example.reflectdefend", opened.getDataString());

        ImageView icon = third.findViewById(R.id.icon);
        // Polls at most 50 times with 20 ms of real sleep, about one second in all. Each round
        // idles the main looper so that a result posted back to it is applied.
        for (int i = 0; i < 50 && icon.getDrawable() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(icon.getDrawable());

        PackageInfo installed = new PackageInfo();
        installed.packageName = "com.example.reflectdefend";
        // Registers the package with the shadow package manager, so a later installed check finds
        // it.
        shadowOf(activity.getPackageManager()).installPackage(installed);
        // Only the resume makes the screen rebuild its list. Installing the package alone changes
        // nothing on screen.
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        // Rebinding may have moved the row to another view, so the row and its button are looked
        // up again.
        third = row(list, 2);
        store = third.findViewById(R.id.gp_btn);
        assertFalse(store.isEnabled());
        assertEquals("Installed", store.getText().toString());
        // Row 0's app is still not installed, so its button stays enabled.
        assertTrue(row(list, 0).findViewById(R.id.gp_btn).isEnabled());
    }
}
