/*
 * Robolectric tests that build MainActivity and check first-start consent and whether it is kept,
 * each menu screen and the way back, the leaderboard's sign-in-then-board flow, the ad banner and
 * the rating suggestion. Each test starts from the reset in freshInstall. After every action the
 * main looper is idled, so work the activity posted has run before anything is asserted.
 */
package com.ilyin.secret_crate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import app.ads.disable.AdsDisableManager;
import app.game.GameStats;
import app.game.attempt.TryResult;
import app.privacy.PrivacyPrefs;
import app.resources.ViewIds;

import com.google.android.gms.auth.api.signin.SignInActivity;
import com.google.android.gms.games.LeaderboardActivity;
import com.ilyin.secret_crate2.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Clears consent and empties the ad-disable storage, then calls updateState after the clear,
     * so every test starts as a fresh install would.
     */
    @Before
    public void freshInstall() {
        PrivacyPrefs.instance.setAccepted(false);
        AdsDisableManager.storage.clear();
        AdsDisableManager.INSTANCE.updateState();
    }

    /**
     * setup() runs create, start, post-create, resume and visible; the idle then runs whatever was
     * posted to the main looper meanwhile.
     */
    private static ActivityController<MainActivity> start() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    /**
     * Null both when no dialog was ever shown and when the newest one is dismissed; older dialogs
     * are never checked.
     */
    private static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /**
     * An id missing from the current layout throws NullPointerException; the idle runs what the
     * click posted.
     */
    private static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static MainActivity startAccepted() {
        PrivacyPrefs.instance.setAccepted(true);
        return start().get();
    }

    @Test
    public void firstStartAsksForConsentOverTheMenuAndAcceptingIsKept() {
        ActivityController<MainActivity> first = start();
        assertNotNull(first.get().findViewById(ViewIds.play));
        Dialog consent = dialog();
        WebView policy = consent.findViewById(ViewIds.webview);
        assertTrue(shadowOf(policy).getLastLoadData().data.contains("Privacy policy"));
        View accept = consent.findViewById(ViewIds.accept);
        // Accept starts disabled and each click on agree flips it: on, off, then on again before
        // accept is clicked.
        assertFalse(accept.isEnabled());
        consent.findViewById(ViewIds.agree).performClick();
        assertTrue(accept.isEnabled());
        consent.findViewById(ViewIds.agree).performClick();
        assertFalse(accept.isEnabled());
        consent.findViewById(ViewIds.agree).performClick();
        accept.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(dialog());
        assertTrue(PrivacyPrefs.instance.isAccepted());
        first.pause().stop().destroy();

        // A second activity built after destroying the first shows no dialog, so acceptance is
        // kept in PrivacyPrefs and not only in the activity.
        start();
        assertNull(dialog());
    }

    @Test
    public void endingTheAppWhileConsentIsAskedAsksAgainOnTheNextStart() {
        // Destroying while the dialog is still up stores nothing, so the next start asks again.
        start().pause().stop().destroy();
        assertFalse(PrivacyPrefs.instance.isAccepted());
        start();
        assertNotNull(dialog());
    }

    @Test
    public void backingOutOfTheConsentClosesTheApp() {
        MainActivity activity = start().get();
        // Back is sent to the dialog, not the activity; it must finish the activity and still
        // store no consent.
        dialog().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertFalse(PrivacyPrefs.instance.isAccepted());
    }

    @Test
    public void menuButtonsOpenTheirScreensAndBackReturns() {
        MainActivity activity = startAccepted();
        // Each pair is a menu button and a view expected on the screen it opens; each pass must
        // hide the menu's play button, and back must restore it.
        int[][] buttonAndScreen = {
            {ViewIds.play, R.id.timer}, {ViewIds.how_to_play, ViewIds.tabs}, {ViewIds.support, ViewIds.list},
            {ViewIds.other, ViewIds.gp_btn}, {ViewIds.about, ViewIds.version}};
        for (int[] pair : buttonAndScreen) {
            tap(activity, pair[0]);
            assertNotNull(activity.findViewById(pair[1]));
            assertNull(activity.findViewById(ViewIds.play));
            activity.getOnBackPressedDispatcher().onBackPressed();
            shadowOf(Looper.getMainLooper()).idle();
            assertNotNull(activity.findViewById(ViewIds.play));
        }
    }

    @Test
    public void leaderboardSignsInFirstThenOpensTheTimeBoard() {
        MainActivity activity = startAccepted();
        // Not yet signed in, the first tap starts only the sign-in screen; the board is asked for
        // by a second tap.
        tap(activity, ViewIds.leader_board);
        Intent signIn = shadowOf(activity).getNextStartedActivity();
        assertEquals(SignInActivity.class.getName(), signIn.getComponent().getClassName());

        // the stand-in's sign-in screen, answered as the user would
        SignInActivity screen = Robolectric.buildActivity(SignInActivity.class, signIn).setup().get();
        // The second child of the content's root view is clicked as the user's answer, after which
        // the sign-in screen must be finishing.
        ViewGroup content = screen.findViewById(android.R.id.content);
        ((ViewGroup) content.getChildAt(0)).getChildAt(1).performClick();
        assertTrue(screen.isFinishing());

        tap(activity, ViewIds.leader_board);
        Intent board = shadowOf(activity).getNextStartedActivity();
        assertEquals(LeaderboardActivity.class.getName(), board.getComponent().getClassName());
        assertEquals(activity.getString(R.string.leader_board_id_time), board.getStringExtra("leaderboardId"));
    }

    @Test
    public void theBannerShowsWhileAdsAreOn() {
        MainActivity activity = startAccepted();
        ViewGroup banner = activity.findViewById(ViewIds.ad_banner_container);
        // With ads not disabled, the container holds exactly one banner view.
        assertEquals(1, banner.getChildCount());

        // Adds 3600 seconds of ad-free time from now, in epoch seconds; once the looper is idled
        // the banner must be gone.
        AdsDisableManager.INSTANCE.addAdTimeAndRefresh(3600, System.currentTimeMillis() / 1000);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, banner.getChildCount());
    }

    @Test
    public void afterThreeGamesTheMenuSuggestsRatingAndYesOpensTheRateDialog() {
        // Three separate GameStats instances each record a failure before the activity exists, so
        // the count the menu acts on must come from shared stored stats.
        for (int i = 0; i < 3; i++) {
            new GameStats().recordResult(new TryResult.Failure(1000));
        }
        MainActivity activity = startAccepted();
        ViewGroup suggestion = activity.findViewById(ViewIds.suggest_container);
        assertEquals(1, suggestion.getChildCount());
        tap(activity, ViewIds.yes);
        assertNotNull(dialog().findViewById(ViewIds.rating));
        assertFalse(dialog().findViewById(ViewIds.proceed).isEnabled());
    }
}
