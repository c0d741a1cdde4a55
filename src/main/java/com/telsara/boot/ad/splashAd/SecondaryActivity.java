/*
 * Shows an optional native splash ad between screens, then moves on to MainActivity. onCreate
 * takes the ActivityLifeCycleManager lock and onDestroy releases it, so the two bracket the
 * activity's life. With ads off it moves on at once. Otherwise a six-second timer and the ad
 * listener both lead to gotoNext: showing the ad cancels the timer, a close or an error moves on,
 * and a click puts the move off until the activity resumes.
 */
package com.telsara.boot.ad.splashAd;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.Window;

import com.android.boot.faker.MainActivity;
import com.telsara.boot.ad.lifecycle.ActivityLifeCycleManager;
import com.telsara.boot.ad.utils.CommUtils;

public class SecondaryActivity extends Activity {
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        ActivityLifeCycleManager.getInstance().lock();
        mCanJump = false;
        if (CommUtils.isAdOpen()) {
            // 超时处理, 6s后必须跳出加载界面
            mHandler.postDelayed(this::gotoNext, 6 * 1000);
            splashManager = new SplashManager();
            splashManager.loadNativeSplash(this,
                    "YOUR_AD_APP_ID",
                    "secondary_splash",
                    new SplashAdListener() {
                        @Override
                        public void onAdShow() {
                            // Once the ad is visible the timeout is cancelled, so the screen stays
                            // until the ad closes, errors, or the user returns after a click.
                            mHandler.removeCallbacksAndMessages(null);
                        }

                        @Override
                        public void onAdClose() {
                            gotoNext();
                        }

                        @Override
                        public void onAdClicked() {
                            // A click may open another screen, so the flag defers the jump until
                            // onResume runs on return.
                            mCanJump = true;
                        }

                        @Override
                        public void onAdError() {
                            // The timer is cancelled first so that gotoNext does not run a second
                            // time when it fires.
                            mHandler.removeCallbacksAndMessages(null);
                            gotoNext();
                        }
                    });
        } else {
            gotoNext();
        }
    }

    private void gotoNext() {
        // This can be reached from the timer, the listener or onResume; each call starts
        // MainActivity and finishes this screen.
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK
                || keyCode == KeyEvent.KEYCODE_HOME) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mCanJump) {
            mCanJump = false;
            gotoNext();
        }
    }

    private boolean mCanJump;

    @Override
    protected void onDestroy() {
        if (splashManager != null) {
            splashManager.destroyAd();
            splashManager = null;
        }
        // Releases the lock taken in onCreate; this runs even when the ad path was skipped.
        ActivityLifeCycleManager.getInstance().releaseLock();
        super.onDestroy();
    }

    private SplashManager splashManager;
}
