// Stand-in for the game engine's screen.
package com.android.boot.faker;

import android.app.Activity;

public class MainActivity extends Activity {}
