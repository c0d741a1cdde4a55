/*
 * Waits two seconds, then checks privacy consent before moving on to HealthyActivity. If consent
 * was already given it goes on at once. Otherwise it shows the privacy and terms dialog. Agreeing
 * calls Il2cppHelper.invokeApp, initialises the event reporting and NovaSDK, and goes on, while
 * refusing closes the screen.
 */
package com.telsara.boot.ad.splashAd;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Window;

import com.android.boot.faker.Il2cppHelper;
import com.event.report.EventInit;
import com.telsara.boot.ad.utils.ApplicationUtils;
import com.telsara.boot.ad.utils.PrivacyUtils;

import org.trade.saturn.stark.core.api.NovaSDK;
import org.trade.saturn.stark.privacy.PrivacyClient;

public class SplashActivity extends Activity {
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        mCanJump = false;
        mHandler.postDelayed(this::showPrivacy, 2000);
    }

    private void showPrivacy() {
        // Clears any other pending callbacks so that the delayed check cannot run twice.
        mHandler.removeCallbacksAndMessages(null);
        if (PrivacyClient.isPrivacyAgreed(this)) {
            goNext();
        } else {
            PrivacyUtils.showPrivacyAndTerms(this, new PrivacyUtils.PrivacyAgreeListener() {
                @Override
                public void onAgreed() {
                    Il2cppHelper.invokeApp(ApplicationUtils.getApplication());
                    initSdk();
                    goNext();
                }

                @Override
                public void onDisAgreed() {
                    finish();
                }
            });
        }
    }

    private void goNext() {
        startActivity(new Intent(this, HealthyActivity.class));
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mCanJump) {
            mCanJump = false;
            goNext();
        }
    }

    private boolean mCanJump;

    @Override
    protected void onDestroy() {
        // Removing the pending two-second callback stops showPrivacy from running on a destroyed
        // activity.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void initSdk() {
        EventInit.getInstance().umInit(ApplicationUtils.getApplication(), "YOUR_UMENG_APP_KEY", "XIAOMI", false);
        NovaSDK.initGameCenter(this);
        NovaSDK.initMediation(this);
    }
}
