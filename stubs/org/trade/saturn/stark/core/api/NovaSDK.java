// Stand-in for the game center and ad SDK: an ad is one solid-colour View, after consent.
package org.trade.saturn.stark.core.api;

import android.app.Activity;
import android.view.View;

import org.trade.saturn.stark.privacy.PrivacyClient;

public class NovaSDK {
    public static void initGameCenter(Activity activity) {}

    public static void initMediation(Activity activity) {}

    public static View loadNativeAd(Activity activity, String appId, String placementId) {
        if (!PrivacyClient.isPrivacyAgreed(activity)) {
            return null;
        }
        View ad = new View(activity);
        ad.setBackgroundColor(0xFFFF8F00);
        return ad;
    }
}
