/*
 * Shows a consent dialog that back presses and outside taps cannot dismiss. Agree stores consent
 * through PrivacyClient and then notifies the listener, while Disagree only notifies.
 */
package com.telsara.boot.ad.utils;

import android.app.Activity;
import android.app.AlertDialog;

import org.trade.saturn.stark.privacy.PrivacyClient;

public class PrivacyUtils {
    public interface PrivacyAgreeListener {
        void onAgreed();

        void onDisAgreed();
    }

    public static void showPrivacyAndTerms(Activity activity, PrivacyAgreeListener listener) {
        new AlertDialog.Builder(activity)
                .setTitle("Privacy Policy and Terms")
                .setMessage("To play, please agree to our Privacy Policy and Terms of Service.")
                .setCancelable(false)
                .setPositiveButton("Agree", (dialog, which) -> {
                    // Stored first, so code run from onAgreed already sees consent, for example an
                    // ad load.
                    PrivacyClient.setPrivacyAgreed(activity, true);
                    listener.onAgreed();
                })
                .setNegativeButton("Disagree", (dialog, which) -> listener.onDisAgreed())
                .show();
    }
}
