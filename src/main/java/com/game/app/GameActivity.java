/*
 * Unity host activity that publishes itself in the static mActivity field used by AdInterface and
 * runs a native setup call. It forwards lifecycle and back-key events to the middleClass ad layer
 * with one shared callback. Packages without ".mi" in their name also get a support button that
 * opens a contact dialog.
 */
package com.game.app;

import a.b.c.MiddleOnCallBack;
import a.b.c.middleClass;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;

import com.game.vivo.R;
import com.unity3d.player.UnityPlayerActivity;

public class GameActivity extends UnityPlayerActivity {

    String number = "100000001";//填写QQ号码
    static final int HANDLER_MSG_CALLJAVA = 1000;
    /**
     * Set in onCreate and never cleared, so static callers see the most recently created instance,
     * and null before the first one.
     */
    public static Activity mActivity;
    static {
        System.loadLibrary("unity-core");
    }
    @Override
    protected void onCreate(Bundle bundle) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(bundle);
        mActivity = this;
        adNative(this); //初始化
        middleClass.getInstance().init(this, this, true, false);

        if (!getPackageName().contains(".mi")) {//显示客服
            addBtn();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        middleClass.getInstance().onResume(this, onCallBack);
    }

    @Override
    protected void onPause() {
        super.onPause();
        middleClass.getInstance().onPause(this, onCallBack);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        middleClass.getInstance().onDestroy(onCallBack);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Keeps the Unity player paused whenever the window loses focus, for example while a
        // dialog covers it.
        if (hasFocus) {
            mUnityPlayer.resume();
        } else {
            mUnityPlayer.pause();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {

        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // The back key is consumed here and handed to the ad layer's exit flow, whose
                // confirmed exit finishes the activity through onCallBack.
                middleClass.getInstance().otherExit(onCallBack);
                return true;
        }
        return super.onKeyDown(keyCode, keyEvent);
    }

    public void addBtn() {
        Button btn = new Button(this);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
        );
        btn.setBackgroundResource(R.drawable.kefu);
        btn.setText("客服");
        layoutParams.gravity = Gravity.TOP | Gravity.LEFT;
        // Margins and size are raw pixels, not dp, so the button's on-screen size varies with
        // screen density.
        layoutParams.leftMargin=500;
        layoutParams.topMargin = 10;
        layoutParams.height = 80;
        layoutParams.width = 80;
        addContentView(btn, layoutParams);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setDialog();

            }
        });

    }

    void setDialog() {
        new AlertDialog.Builder(this)
                .setTitle("客服联系")
                .setMessage("尊敬的玩家，您好，如果您有任何疑问或者投诉，请联系我们，我们将竭诚为您解答和服务。\n" +
                        " 客服QQ："+number+"\n" +
                        " 办公时间：08:00-19:00 (全年)")
                .show();
    }

    /**
     * Shared by every lifecycle and exit call; a confirmed exit finishes the game, and other results
     * from the ad layer are ignored.
     */
    MiddleOnCallBack onCallBack = new MiddleOnCallBack() {
        @Override
        public void ExitGame(boolean confirmed) {
            if (confirmed) {
                finish();
            }
        }

        @Override
        public void FiveOnSet(String context, boolean flag) {

        }
    };

    private native void adNative(Activity activity);

}
