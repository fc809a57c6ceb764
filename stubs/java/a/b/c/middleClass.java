/*
 * Stand-in for the channel ad layer, which ships with the channel's SDK: it shows no ads. It logs
 * lifecycle calls and interstitials, confirms every exit, and rewards a video only once it has been
 * initialised (before that no ad is loaded).
 */
package a.b.c;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class middleClass {
    private static final String TAG = "middleClass";
    private static final middleClass instance = new middleClass();
    private boolean initialised;

    public static middleClass getInstance() {
        return instance;
    }

    public void init(Activity activity, Context context, boolean b1, boolean b2) {
        initialised = true;
        Log.i(TAG, "init");
    }

    public void onResume(Activity activity, MiddleOnCallBack callBack) {
        Log.i(TAG, "onResume");
    }

    public void onPause(Activity activity, MiddleOnCallBack callBack) {
        Log.i(TAG, "onPause");
    }

    public void onDestroy(MiddleOnCallBack callBack) {
        Log.i(TAG, "onDestroy");
    }

    public void otherExit(MiddleOnCallBack callBack) {
        callBack.ExitGame(true);
    }

    public void InsertAD(boolean b) {
        Log.i(TAG, "InsertAD: interstitial shown");
    }

    public void Video(boolean b, MiddleADCallBack callBack) {
        callBack.ADreward(initialised);
    }
}
