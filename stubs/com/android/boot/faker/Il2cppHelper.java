// Stand-in for the game engine's start: does nothing.
package com.android.boot.faker;

import android.app.Application;

public class Il2cppHelper {
    public static void invokeApp(Application application) {}
}
