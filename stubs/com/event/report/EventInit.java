// Stand-in for the analytics SDK: does nothing.
package com.event.report;

import android.app.Application;

public class EventInit {
    public static EventInit getInstance() {
        return new EventInit();
    }

    public void umInit(Application application, String appKey, String channel, boolean debug) {}
}
