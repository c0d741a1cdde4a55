/*
 * Holds the Application passed in by BootApplication.onCreate, and getApplication returns null
 * before that call.
 */
package com.telsara.boot.ad.utils;

import android.app.Application;

public class ApplicationUtils {
    private static Application sApplication;

    public static void setApplication(Application application) {
        sApplication = application;
    }

    public static Application getApplication() {
        return sApplication;
    }
}
