/*
 * Publishes itself to ApplicationUtils for static lookup, then registers the lifecycle tracker
 * that opens the hot splash when the app returns from background.
 */
package com.telsara.boot.ad;

import android.app.Application;

import com.telsara.boot.ad.lifecycle.ActivityLifeCycleManager;
import com.telsara.boot.ad.utils.ApplicationUtils;

public class BootApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        ApplicationUtils.setApplication(this);
        registerActivityLifecycleCallbacks(new ActivityLifeCycleManager());
    }
}
