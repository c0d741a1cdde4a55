/*
 * Shows a title-less screen that finishes itself as soon as it is created, so it closes without
 * showing any content. While it is up, back and home key presses are consumed, and any splash ad
 * it holds is destroyed along with it.
 */
package com.telsara.boot.ad.splashAd;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.Window;

public class HotSplashActivity extends Activity {
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        mCanJump = false;
        gotoNext();
    }

    private void gotoNext() {
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true marks back and home presses as handled, so the default handling never
        // closes the screen; other keys go to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK
                || keyCode == KeyEvent.KEYCODE_HOME) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared before gotoNext, so the jump happens once and a later resume does
        // not repeat it.
        if (mCanJump) {
            mCanJump = false;
            gotoNext();
        }
    }

    private boolean mCanJump;

    @Override
    protected void onDestroy() {
        // The ad is destroyed and the reference dropped before super.onDestroy, so a second pass
        // through here does nothing.
        if (splashManager != null) {
            splashManager.destroyAd();
            splashManager = null;
        }
        super.onDestroy();
    }

    private SplashManager splashManager;
}
