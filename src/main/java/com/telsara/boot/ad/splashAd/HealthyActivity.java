/*
 * Shows a plain text health notice for two seconds, then opens SecondaryActivity and finishes
 * itself.
 */
package com.telsara.boot.ad.splashAd;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Window;
import android.widget.TextView;

public class HealthyActivity extends Activity {
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come before any content is set, otherwise the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        TextView notice = new TextView(this);
        notice.setText("Health advice: play in moderation, rest your eyes and mind.");
        setContentView(notice);
        mHandler.postDelayed(this::gotoNext, 2000);
    }

    private void gotoNext() {
        startActivity(new Intent(this, SecondaryActivity.class));
        finish();
    }

    @Override
    protected void onDestroy() {
        // Drops gotoNext if the screen dies within the two seconds, so a closed notice never opens
        // the next screen.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
