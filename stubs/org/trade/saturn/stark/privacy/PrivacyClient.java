// Stand-in for the ad SDK's privacy client: keeps consent in SharedPreferences.
package org.trade.saturn.stark.privacy;

import android.content.Context;

public class PrivacyClient {
    public static boolean isPrivacyAgreed(Context context) {
        return context.getSharedPreferences("privacy", Context.MODE_PRIVATE).getBoolean("agreed", false);
    }

    public static void setPrivacyAgreed(Context context, boolean agreed) {
        context.getSharedPreferences("privacy", Context.MODE_PRIVATE).edit().putBoolean("agreed", agreed).apply();
    }
}
