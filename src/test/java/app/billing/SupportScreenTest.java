/*
 * Exercises the support screen. It has a list and a banner container. The list's top row is the
 * rewarded-ad watch row, or the restore-date row above it while ads are off, and four ad-removal
 * products follow. Each test opens StatefulFragment in a fresh activity. The ad-free state and the
 * watch counter persist between tests, so @Before resets them. @After switches purchase approval
 * off so that an approving test cannot affect the next one.
 */
package app.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.disable.AdsDisableManager;
import app.ads.disablewatch.DisableAdWatchViewHolder;
import app.ads.state.VideoAdState;
import app.donate.adsdisable.AdsDisableViewHolder;
import app.donate.adsdisable.AdsRestoreViewHolder;
import app.donate.adswatch.AdsWatchStorage;
import app.ui.consent.StatefulFragment;

import com.android.billingclient.api.BillingClient;
import com.google.android.gms.ads.AdView;
import com.ilyin.secret_crate2.R;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SupportScreenTest {
    private AppCompatActivity activity;

    @Before
    public void adsOnNothingWatched() {
        AdsDisableManager.storage.clear();
        AdsDisableManager.INSTANCE.updateState();
        new AdsWatchStorage().clear();
    }

    @After
    public void unpaidAgain() {
        BillingClient.approvePurchasesForTest(false);
    }

    /**
     * With idle set to false, posted work stays queued. A test can then inspect the screen before
     * the ad load finishes.
     */
    private void open(boolean idle) {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new StatefulFragment()).commitNow();
        if (idle) {
            idle();
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A 5000-pixel-tall exact pass lays out every row at once. Holders exist only for laid-out
     * positions.
     */
    private RecyclerView.ViewHolder row(int position) {
        RecyclerView list = activity.findViewById(R.id.list);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 5000);
        return list.findViewHolderForAdapterPosition(position);
    }

    private int rows() {
        return ((RecyclerView) activity.findViewById(R.id.list)).getAdapter().getItemCount();
    }

    /**
     * Up to 5 seconds of drift are allowed, because the expected value is taken from the clock
     * before the click and the manager reads it again later. The date row must show the restore
     * moment (seconds × 1000 as milliseconds) in the default locale's day-month-year pattern. Six
     * rows means the restore row sits above the watch row and the four products.
     */
    private void assertRestoreRow(long expectedSeconds) {
        long restore = AdsDisableManager.storage.getAdResumeDateSeconds2();
        assertTrue(restore - expectedSeconds >= 0 && restore - expectedSeconds < 5);
        TextView date = row(0).itemView.findViewById(R.id.date);
        assertEquals(new SimpleDateFormat("dd MMMM yyyy", Locale.getDefault()).format(restore * 1000), date.getText().toString());
        assertEquals(6, rows());
    }

    @Test
    public void listsTheProductsInSkuOrderOnAlternatingRows() {
        open(true);
        assertEquals(View.GONE, activity.findViewById(R.id.pg).getVisibility());
        assertEquals(5, rows());
        // Title, price and description per product in list order. The titles end with a space,
        // exactly as the screen renders them.
        String[][] expected = {{"No ads, 9 years ", "$0.99", "No ads for 9 years"}, {"No ads, 49 years ", "$4.99", "No ads for 49 years"},
            {"No ads, 149 years ", "$9.99", "No ads for 149 years"}, {"No ads, 999 years ", "$19.99", "No ads for 999 years"}};
        for (int i = 0; i < 4; i++) {
            AdsDisableViewHolder product = (AdsDisableViewHolder) row(1 + i);
            assertEquals(expected[i][0], product.titleView.getText().toString());
            assertEquals(expected[i][1], product.costView.getText().toString());
            assertEquals(expected[i][2], product.descriptionView.getText().toString());
            // i = 0 and 2 (rows 1 and 3) get white cards and i = 1 and 3 get md_blue_50, so the
            // product rows alternate.
            int background = i % 2 == 0 ? Color.WHITE : ContextCompat.getColor(activity, R.color.md_blue_50);
            assertEquals(background, product.cardView.getCardBackgroundColor().getDefaultColor());
        }
    }

    @Test
    public void buyEndsUnpaidAndChangesNothing() {
        open(true);
        ((AdsDisableViewHolder) row(2)).getPurchaseButton().performClick();
        idle();
        // Purchase approval is off, so the flow ends unpaid. No end date is stored, the list keeps
        // its five rows and the banner stays in its container.
        assertNull(AdsDisableManager.storage.getAdResumeDateSeconds2());
        assertEquals(5, rows());
        assertEquals(1, ((ViewGroup) activity.findViewById(R.id.ad_banner_container)).getChildCount());
    }

    @Test
    public void anApprovedPurchaseAddsTheOptionsYearsAndShowsTheRestoreDate() {
        open(true);
        // Approval is switched on after opening, so only the purchase started by this click is
        // approved.
        BillingClient.approvePurchasesForTest(true);
        long now = System.currentTimeMillis() / 1000;
        ((AdsDisableViewHolder) row(2)).getPurchaseButton().performClick();
        idle();
        // Row 2 is the second product, 49 years: 49 × 364 × 86,400 = 1,541,030,400 seconds after
        // now.
        assertRestoreRow(now + 49 * 364 * 86400L);
        assertTrue(row(0) instanceof AdsRestoreViewHolder);
    }

    @Test
    public void watchButtonWaitsForTheAdToLoad() {
        // The screen opens without idling, so the ad load is still pending. The button must be
        // disabled and the load spinner visible.
        open(false);
        DisableAdWatchViewHolder watch = (DisableAdWatchViewHolder) row(0);
        assertFalse(watch.getWatchButton().isEnabled());
        assertEquals(View.VISIBLE, watch.adLoadProgress.getVisibility());
        idle();
        // The holder is fetched again because rebinding after the load may have produced a new
        // one.
        watch = (DisableAdWatchViewHolder) row(0);
        assertTrue(watch.getWatchButton().isEnabled());
        assertEquals(View.GONE, watch.adLoadProgress.getVisibility());
        assertEquals("Watch", watch.getWatchButton().getText().toString());
        // a row that subscribes now still gets the loaded ad
        StatefulFragment screen = (StatefulFragment) activity.getSupportFragmentManager().getFragments().get(0);
        // The ad state stream replays its latest value to a late subscriber, so a new observer's
        // values are exactly [AD_LOADED].
        assertEquals(Arrays.asList(VideoAdState.AD_LOADED),
                screen.viewModel.billingManager.getPresenter().videoAd.adStateEvents().test().values());
    }

    @Test
    public void eachRewardMovesTheProgressAndTheFifthGivesThirtyDaysWithoutAds() {
        // Three ads already count as watched, so two rewards reach the fifth.
        new AdsWatchStorage().setWatched(3);
        open(true);
        ((DisableAdWatchViewHolder) row(0)).getWatchButton().performClick();
        idle();
        // The fourth reward only moves the bar to 4 and stores no end date.
        assertEquals(4, ((DisableAdWatchViewHolder) row(0)).adWatchProgress.getProgress());
        assertNull(AdsDisableManager.storage.getAdResumeDateSeconds2());

        long now = System.currentTimeMillis() / 1000;
        ((DisableAdWatchViewHolder) row(0)).getWatchButton().performClick();
        idle();
        // The fifth reward grants 30 days, 30 × 86,400 = 2,592,000 seconds. It also resets the
        // counter: the watch row, now row 1 under the restore row, shows 0, and storage holds 0.
        assertRestoreRow(now + 30 * 86400L);
        assertEquals(0, ((DisableAdWatchViewHolder) row(1)).adWatchProgress.getProgress());
        assertEquals(0, new AdsWatchStorage().getWatched());
    }

    @Test
    public void withNoAdToLoadTheRowSaysSo() {
        Context context = RuntimeEnvironment.getApplication();
        // With no active network the load ends without an ad. The button then shows the no-ad text
        // and the spinner is hidden.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        open(true);
        DisableAdWatchViewHolder watch = (DisableAdWatchViewHolder) row(0);
        assertEquals("There is no ad to watch", watch.getWatchButton().getText().toString());
        assertEquals(View.GONE, watch.adLoadProgress.getVisibility());
    }

    @Test
    public void bannerShowsWhileAdsAreOnOnly() {
        open(true);
        ViewGroup container = activity.findViewById(R.id.ad_banner_container);
        AdView banner = (AdView) container.getChildAt(0);
        // While ads are on, the AdView is the container's only child, and its first child carries
        // the text Ad.
        assertEquals("Ad", ((TextView) banner.getChildAt(0)).getText().toString());

        // One hour of ad-free time removes the banner at once, with no idle needed.
        AdsDisableManager.INSTANCE.addAdTimeAndRefresh(3600, System.currentTimeMillis() / 1000);
        assertEquals(0, container.getChildCount());

        // Taking off two hours puts the end one hour in the past. Ads come back, and the same
        // AdView instance is added again rather than a new one.
        AdsDisableManager.INSTANCE.addAdTimeAndRefresh(-7200, System.currentTimeMillis() / 1000);
        assertEquals(banner, container.getChildAt(0));
    }
}
