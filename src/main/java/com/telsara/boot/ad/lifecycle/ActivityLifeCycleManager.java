/*
 * Counts started activities to tell when the app comes back from the background, and on that first
 * start opens HotSplashActivity unless lock has been called without a matching releaseLock. The
 * last constructed instance is kept statically, so getInstance gives null until one exists.
 */
package com.telsara.boot.ad.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.telsara.boot.ad.splashAd.HotSplashActivity;

public class ActivityLifeCycleManager implements Application.ActivityLifecycleCallbacks {
    private static ActivityLifeCycleManager sInstance;
    private int mStarted;
    private boolean mWasBackground;
    private boolean mLocked;

    public ActivityLifeCycleManager() {
        sInstance = this;
    }

    public static ActivityLifeCycleManager getInstance() {
        return sInstance;
    }

    public void lock() {
        mLocked = true;
    }

    public void releaseLock() {
        mLocked = false;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // The post-increment compares the count before it rises, so only a rise from zero
        // triggers. mWasBackground is never cleared, so after one background trip every later
        // return qualifies.
        if (mStarted++ == 0 && mWasBackground && !mLocked) {
            activity.startActivity(new Intent(activity, HotSplashActivity.class));
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // The pre-decrement reaching zero means no activity is started, and |= keeps the flag true
        // once set.
        mWasBackground |= --mStarted == 0;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

    @Override
    public void onActivityResumed(Activity activity) {}

    @Override
    public void onActivityPaused(Activity activity) {}

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

    @Override
    public void onActivityDestroyed(Activity activity) {}
}
