/*
 * Robolectric tests that drive the startup chain of splash, consent dialog, health notice, ad
 * screen and game screen. Each hop is checked by the next activity intent recorded on the
 * application. Main-looper time advances only through idle, so delayed posts run only when a test
 * calls it. Activities are built directly instead of from the recorded intents, and each check
 * consumes one queued intent.
 */
package com.telsara.boot.ad.splashAd;

import static org.junit.Assert.*;
import static org.robolectric.Robolectric.buildActivity;
import static org.robolectric.RuntimeEnvironment.getApplication;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import com.android.boot.faker.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.trade.saturn.stark.privacy.PrivacyClient;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StartUpTest {
    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private static void assertStarted(Class<?> screen) {
        Intent intent = shadowOf(getApplication()).getNextStartedActivity();
        // getNextStartedActivity pops the queue, so passing null asserts that nothing was started
        // since the previous check.
        assertEquals(screen == null ? null : screen.getName(), intent == null ? null : intent.getComponent().getClassName());
    }

    /** Taps the ad (0) or Skip (1). */
    private static void tap(Activity secondary, int view) {
        ((ViewGroup) shadowOf(secondary).getContentView()).getChildAt(view).performClick();
    }

    /**
     * Builds SplashActivity from the package's launch intent and waits two seconds for the dialog,
     * then clicks the given dialog button. A value of 0 clicks nothing, for launches where no
     * dialog is expected.
     */
    private static SplashActivity launch(int button) {
        Intent launch = getApplication().getPackageManager().getLaunchIntentForPackage("com.cl.zqys.mi");
        SplashActivity splash = buildActivity(SplashActivity.class, launch).setup().get();
        idle(2);
        if (button != 0) {
            ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
            // Zero seconds runs only tasks that are already due, such as work posted by the click.
            idle(0);
        }
        return splash;
    }

    @Test
    public void agreeIsKeptThenHealthNoticeThenAdThenGameOnceResumedAfterAdClick() {
        launch(AlertDialog.BUTTON_POSITIVE);
        assertStarted(HealthyActivity.class);
        // This launch clicks nothing yet still reaches HealthyActivity, which shows that the first
        // launch stored consent.
        launch(0);
        assertStarted(HealthyActivity.class);
        buildActivity(HealthyActivity.class).setup();
        idle(2);
        assertStarted(SecondaryActivity.class);
        ActivityController<SecondaryActivity> secondary = buildActivity(SecondaryActivity.class).setup();
        // Advances six seconds before tapping child 0, the ad view.
        idle(6);
        tap(secondary.get(), 0);
        // Clicking the ad starts nothing by itself, and MainActivity follows only once the ad
        // screen resumes.
        assertStarted(null);
        secondary.pause().resume();
        assertStarted(MainActivity.class);
        // Destroying splash and notice right after setup must cancel their pending posts, so
        // idling two seconds starts nothing.
        buildActivity(SplashActivity.class).setup().destroy();
        buildActivity(HealthyActivity.class).setup().destroy();
        idle(2);
        assertStarted(null);
    }

    @Test
    public void disagreeClosesSplashAndKeepsNoConsentSoNoAd() {
        // Disagree finishes the splash and starts nothing.
        assertTrue(launch(AlertDialog.BUTTON_NEGATIVE).isFinishing());
        assertStarted(null);
        // With no consent the ad load returns null, so the ad screen goes straight to
        // MainActivity, and nothing follows later.
        buildActivity(SecondaryActivity.class).setup();
        assertStarted(MainActivity.class);
        idle(6);
        assertStarted(null);
    }

    @Test
    public void skipOpensGameAndHotSplashShowsOnReturnButNotWhileSecondaryOpen() {
        // Consent is set directly, so no dialog is involved.
        PrivacyClient.setPrivacyAgreed(getApplication(), true);
        ActivityController<SecondaryActivity> secondary = buildActivity(SecondaryActivity.class).setup();
        // A background trip while SecondaryActivity is open must not start the hot splash.
        secondary.pause().stop().restart().resume();
        assertStarted(null);
        // Child 1 is Skip.
        tap(secondary.get(), 1);
        assertStarted(MainActivity.class);
        secondary.pause().stop().destroy();
        // Starting MainActivity after every activity stopped counts as a return from background.
        buildActivity(MainActivity.class).setup();
        assertStarted(HotSplashActivity.class);
        // The hot splash finishes itself during setup.
        assertTrue(buildActivity(HotSplashActivity.class).setup().get().isFinishing());
    }
}
