/*
 * Static entry points that route the game's ad requests to the middleClass singleton and keep a
 * first-launch flag in the "data" preferences file. Rewarded-video results go back through
 * MaxUnityPlugin.onSuccess with the caller's type. Every method that touches the activity needs
 * GameActivity.mActivity, which is set in its onCreate.
 */
package com.game.ad;

import a.b.c.MiddleADCallBack;
import a.b.c.middleClass;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.applovin.mediation.unity.MaxUnityPlugin;
import com.game.app.GameActivity;

public class AdInterface {
    private static final String TAG = "AdInterface";
    public static final boolean shop_text_flag = true;
    public static final int def_cash = 9999;
    public static final String playerName = "小黄";

    public static void ShowInterstitial() {
        Log.i(TAG, "ShowInterstitial");//插屏
        middleClass.getInstance().InsertAD(false);
    }

    public static void ShowRewardedVideo(final String type) {//视频广告
        Log.i(TAG, "ShowRewardedVideo " + type);
        // The ad request is posted to the UI thread, so this method returns before any ad shows.
        GameActivity.mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                middleClass.getInstance().Video(true, new MiddleADCallBack() {
                    @Override
                    public void ADreward(boolean rewarded) {
                        // Only a true reward result reports success; a false one is dropped
                        // without any report.
                        if (rewarded) {
                            MaxUnityPlugin.onSuccess(type);
                        }
                    }
                });
            }
        });
    }

    public static void showBanner() {
        Log.i(TAG, "showBanner");
    }

    public static void hideBanner() {
        Log.i(TAG, "hideBanner");
    }


    public static void saveFirstGame() {
        SharedPreferences.Editor editor = GameActivity.mActivity.getSharedPreferences("data", Context.MODE_PRIVATE).edit();
        editor.putBoolean("FirstGame", false);
        editor.commit();
    }//调用saveFirstGame后isFirstGame返回false

    public static boolean isFirstGame() {
        // Defaults to true until saveFirstGame has written false, so a fresh install counts as a
        // first game.
        return GameActivity.mActivity.getSharedPreferences("data", Context.MODE_PRIVATE).getBoolean("FirstGame", true);
    }

    public static int getCash() {
        return def_cash;
    }
}
