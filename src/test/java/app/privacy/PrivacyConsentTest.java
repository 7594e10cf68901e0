package app.privacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import app.rate.error.RateException;
import app.resources.ViewIds;
import app.ui.consent.AgreementDialog;

import io.reactivex.rxjava3.observers.TestObserver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PrivacyConsentTest {
    private FragmentManager fm;

    @Before
    public void openActivity() {
        PrivacyPrefs.instance.setAccepted(false);
        fm = Robolectric.buildActivity(AppCompatActivity.class).setup().get().getSupportFragmentManager();
    }

    private AgreementDialog dialog() {
        shadowOf(Looper.getMainLooper()).idle();
        return fm.getFragments().isEmpty() ? null : (AgreementDialog) fm.getFragments().get(0);
    }

    @Test
    public void acceptIsEnabledOnlyWhileAgreedAndStoresConsent() {
        TestObserver<Boolean> consent = PrivacyPrefs.instance.requestAcceptance(fm).test();
        View root = dialog().requireView();
        WebView page = root.findViewById(ViewIds.webview);
        assertTrue(shadowOf(page).getLastLoadData().data.contains("Privacy policy"));
        View accept = root.findViewById(ViewIds.accept);
        View agree = root.findViewById(ViewIds.agree);
        assertEquals(View.VISIBLE, agree.getVisibility());
        assertFalse(accept.isEnabled());
        agree.performClick();
        assertTrue(accept.isEnabled());
        agree.performClick();
        assertFalse(accept.isEnabled());
        agree.performClick();
        accept.performClick();

        consent.assertValue(true);
        assertTrue(PrivacyPrefs.instance.isAccepted());
        assertEquals(null, dialog());
        PrivacyPrefs.instance.requestAcceptance(fm).test().assertValue(true);
        assertEquals(null, dialog());
    }

    @Test
    public void backingOutRefusesAndStoresNothing() {
        TestObserver<Boolean> consent = PrivacyPrefs.instance.requestAcceptance(fm).test();
        dialog().requireDialog().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();

        consent.assertError(RateException.class);
        assertFalse(PrivacyPrefs.instance.isAccepted());
    }
}
