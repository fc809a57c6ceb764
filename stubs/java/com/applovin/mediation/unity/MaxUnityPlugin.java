/*
 * Stand-in for the ad plug-in's bridge back to the game's scripts: it logs the report that a reward
 * was earned, with its type.
 */
package com.applovin.mediation.unity;

import android.util.Log;

public class MaxUnityPlugin {
    private static final String TAG = "MaxUnityPlugin";

    public static void onSuccess(String type) {
        Log.i(TAG, "onSuccess " + type);
    }
}
