/*
 * Loads a native ad and wraps it with a Skip button in a FrameLayout that replaces the activity's
 * whole content, then reports each outcome through the listener. A null ad only reports an error,
 * and nothing is shown.
 */
package com.telsara.boot.ad.splashAd;

import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import org.trade.saturn.stark.core.api.NovaSDK;

public class SplashManager {
    private FrameLayout mAdLayout;

    public void loadNativeSplash(Activity activity, String appId, String placementId,
                                 SplashAdListener listener) {
        View ad = NovaSDK.loadNativeAd(activity, appId, placementId);
        if (ad == null) {
            listener.onAdError();
            return;
        }
        Button skip = new Button(activity);
        skip.setText("Skip");
        mAdLayout = new FrameLayout(activity);
        mAdLayout.addView(ad);
        // Added second, so Skip draws on top of the ad and sits at child index 1, with the ad at
        // 0.
        mAdLayout.addView(skip, WRAP_CONTENT, WRAP_CONTENT);
        ad.setOnClickListener(v -> listener.onAdClicked());
        skip.setOnClickListener(v -> listener.onAdClose());
        activity.setContentView(mAdLayout);
        // Fires only once the layout is the activity's content.
        listener.onAdShow();
    }

    public void destroyAd() {
        // Does nothing if no ad was shown or destroyAd already ran.
        if (mAdLayout != null) {
            mAdLayout.removeAllViews();
            mAdLayout = null;
        }
    }
}
