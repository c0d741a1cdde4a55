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

    private static void assertStarted(Class<?> screen, Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen == null ? null : screen.getName(), intent == null ? null : intent.getComponent().getClassName());
    }

    /** Taps the ad (0) or its Skip button (1). */
    private static void tap(Activity secondary, int view) {
        ((ViewGroup) shadowOf(secondary).getContentView()).getChildAt(view).performClick();
    }

    /** Starts the app from its launcher; after 2 s, taps the privacy dialog's button. */
    private static SplashActivity launch(int button) {
        Intent launch = getApplication().getPackageManager().getLaunchIntentForPackage("com.cl.zqys.mi");
        SplashActivity splash = buildActivity(SplashActivity.class, launch).setup().get();
        idle(2);
        if (button != 0) {
            ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
            idle(0);
        }
        return splash;
    }

    @Test
    public void agreeIsKeptThenHealthNoticeThenAdThenGameOnceResumedAfterAdClick() {
        assertStarted(HealthyActivity.class, launch(AlertDialog.BUTTON_POSITIVE));
        // Consent is kept: a later launch goes on without the dialog.
        assertStarted(HealthyActivity.class, launch(0));
        HealthyActivity healthy = buildActivity(HealthyActivity.class).setup().get();
        idle(2);
        assertStarted(SecondaryActivity.class, healthy);
        ActivityController<SecondaryActivity> secondary = buildActivity(SecondaryActivity.class).setup();
        idle(6);
        tap(secondary.get(), 0);
        assertStarted(null, secondary.get());
        secondary.pause().resume();
        assertStarted(MainActivity.class, secondary.get());
    }

    @Test
    public void disagreeClosesSplashAndKeepsNoConsentSoNoAd() {
        SplashActivity splash = launch(AlertDialog.BUTTON_NEGATIVE);
        assertTrue(splash.isFinishing());
        assertStarted(null, splash);
        assertStarted(MainActivity.class, buildActivity(SecondaryActivity.class).setup().get());
    }

    @Test
    public void skipOpensGameAndHotSplashShowsOnReturnButNotWhileSecondaryOpen() {
        PrivacyClient.setPrivacyAgreed(getApplication(), true);
        ActivityController<SecondaryActivity> secondary = buildActivity(SecondaryActivity.class).setup();
        secondary.pause().stop().restart().resume();
        assertStarted(null, secondary.get());
        tap(secondary.get(), 1);
        assertStarted(MainActivity.class, secondary.get());
        secondary.pause().stop().destroy();
        assertStarted(HotSplashActivity.class, buildActivity(MainActivity.class).setup().get());
        assertTrue(buildActivity(HotSplashActivity.class).setup().get().isFinishing());
    }
}
