/*
 * Reads the ad_open boolean resource through the stored Application, so it needs BootApplication
 * to have started.
 */
package com.telsara.boot.ad.utils;

import com.dalrelia.giantwanted.R;

public class CommUtils {
    public static boolean isAdOpen() {
        return ApplicationUtils.getApplication().getResources().getBoolean(R.bool.ad_open);
    }
}
