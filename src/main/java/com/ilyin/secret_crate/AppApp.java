/*
 * Keeps a static handle on the running Application so that other code can reach it and its context
 * through Companion. It also holds one Cicerone router and navigator holder for the whole process.
 * On start it replaces every logging tree with a single tree that forwards to crash reporting.
 */
package com.ilyin.secret_crate;

import android.app.Application;
import android.content.Context;

import app.util.CrashReportingTree;

import com.github.terrakok.cicerone.Cicerone;

import core.app.consent.ConsentController;

import timber.log.Timber;

/**
 * The application: owns the router and sends log output to the crash reporter.
 */
public final class AppApp extends Application {
    public static final Companion Companion = new Companion();

    private static AppApp instance;

    /**
     * This instance is created with the Application, so the router outlives any activity.
     * Activities only attach and detach their navigator.
     */
    private final Cicerone<ConsentController> cicerone = Cicerone.create(new ConsentController());

    @Override
    public void onCreate() {
        super.onCreate();
        // instance stays null until this runs. Companion.getInstance returns null before then, and
        // getAppContext would throw.
        instance = this;
        // Uprooting first leaves CrashReportingTree as the only tree that receives log calls.
        Timber.uprootAll();
        Timber.plant(new CrashReportingTree());
    }

    public ConsentController getConsentController() {
        return cicerone.getRouter();
    }

    public Cicerone<ConsentController> getCicerone() {
        return cicerone;
    }

    public static final class Companion {
        public AppApp getInstance() {
            return instance;
        }

        public Context getAppContext() {
            return instance.getApplicationContext();
        }
    }
}
