/*
 * Puts the about screen's fragment in a bare activity and checks its version label and the two
 * clickable spans in its credits text. Clicking each span must start a view intent for that span's
 * page. When activity resolution is checked and no activity can handle the intent, a click must
 * start nothing and show a toast instead.
 */
package app.ui.about;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.consent.ViewModelFragment;

import com.ilyin.secret_crate2.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AboutTest {

    private static AppCompatActivity showAbout() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new ViewModelFragment()).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void showsVersionAndCreditLinksOpenTheirPages() {
        AppCompatActivity activity = showAbout();
        assertEquals("Version 1.0.20 (23)", activity.<TextView>findViewById(R.id.version).getText().toString());

        // The credits text is held in the view whose id is icon, and it must be a Spanned so that
        // its ClickableSpans can be read.
        TextView credits = activity.findViewById(R.id.icon);
        assertEquals(activity.getString(R.string.about_credits), credits.getText().toString());
        Spanned text = (Spanned) credits.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        String[] linked = {"Freepik", "www.flaticon.com"};
        String[] pages = {"https://www.freepik.com", "https://www.flaticon.com"};
        // Spans are taken in the order getSpans returns them, and this test expects that order to
        // follow their place in the text.
        for (int i = 0; i < 2; i++) {
            ClickableSpan link = links[i];
            assertEquals(linked[i], text.subSequence(text.getSpanStart(link), text.getSpanEnd(link)).toString());
            link.onClick(credits);
            Intent opened = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, opened.getAction());
            assertEquals(pages[i], opened.getDataString());
        }
    }

    @Test
    public void linkWithoutBrowserShowsToastInsteadOfFailing() {
        AppCompatActivity activity = showAbout();
        // With checkActivities on, Robolectric refuses to start an intent that no known activity
        // resolves, which models a device without a browser.
        shadowOf(activity.getApplication()).checkActivities(true);
        TextView credits = activity.findViewById(R.id.icon);
        Spanned text = (Spanned) credits.getText();
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(credits);
        // No activity was started, so the click must have ended in the toast rather than an
        // escaping exception.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("Install any web-browser to open this link", ShadowToast.getTextOfLatestToast());
    }
}
