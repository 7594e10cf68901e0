/*
 * Hosts every screen in one container and binds it to the router owned by AppApp. The main menu is
 * set as the root only on a fresh start. The navigator is attached in onResumeFragments and
 * removed in onPause. Between those calls Cicerone holds router commands until a navigator is set
 * again.
 */
package com.ilyin.secret_crate;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.screens.PageFourTab;

import com.github.terrakok.cicerone.Navigator;
import com.github.terrakok.cicerone.androidx.AppNavigator;
import com.ilyin.secret_crate2.R;

/**
 * The activity Android starts. Its one container shows the screens the app's router opens, the
 * first being the main menu, which asks for privacy consent.
 */
public final class MainActivity extends AppCompatActivity {
    private final Navigator navigator = new AppNavigator(this, R.id.container);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // On recreation the fragment manager restores the shown screens itself, and a new root
        // would replace them.
        if (savedInstanceState == null) {
            AppApp.Companion.getInstance().getConsentController().newRootScreen(new PageFourTab());
        }
    }

    @Override
    protected void onResumeFragments() {
        super.onResumeFragments();
        AppApp.Companion.getInstance().getCicerone().getNavigatorHolder().setNavigator(navigator);
    }

    @Override
    protected void onPause() {
        // The navigator is removed before super.onPause, so no navigation command is applied to an
        // activity that is pausing.
        AppApp.Companion.getInstance().getCicerone().getNavigatorHolder().removeNavigator();
        super.onPause();
    }
}
