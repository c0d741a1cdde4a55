/*
 * Callbacks from SplashManager for the native splash ad being shown, clicked, skipped or failing
 * to load.
 */
package com.telsara.boot.ad.splashAd;

public interface SplashAdListener {
    void onAdShow();

    void onAdClose();

    void onAdClicked();

    void onAdError();
}
