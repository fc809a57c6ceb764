/*
 * Writes the game's diagnostic lines to the Android log under one tag.
 */
package com.game.app;

import android.util.Log;

public class Logger {
    private static final String TAG = "GameApp";

    public static void log(String msg) {
        Log.i(TAG, msg);
    }
}
