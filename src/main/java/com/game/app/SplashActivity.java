package com.game.app;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.game.vivo.R;

public class SplashActivity extends Activity {

    /**
     * Stays empty unless onCreate matches the package name; setText is called only after it is
     * assigned.
     */
    String copyrightText="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideNavigationBar();
        FrameLayout frameLayout = new FrameLayout(this);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
        );
        frameLayout.setBackgroundResource(R.drawable.sp);
        addContentView(frameLayout, layoutParams);

        // The no-argument Handler binds to the main looper here, so the delay starts at creation
        // and is not cancelled if the user leaves earlier.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                gotoMainActivity();
            }
        }, 3000);

        // 按渠道包名显示著作权信息
        if (getPackageName().contains("hauwei")) {
            // The branches are tried in order, so a package name that matches several substrings
            // gets only the first match's text.
            copyrightText = "著作权人：示例软件公司  登记号：2020SR0000001";
            setText();
        } else if (getPackageName().contains("xhcsjy.astore.nearme.gamecenter")) {
            copyrightText = "著作权人：样例工作室  登记号：2023SA0000001 " ;
            setText();
        } else if (getPackageName().contains("xhlxj.nearme.gamecenter")) {
            copyrightText = "著作权人：样例工作室  登记号：2023SA0000002 " ;
            setText();
        }

    }

    private void gotoMainActivity(){
        Intent intent = new Intent(this,GameActivity.class);
        startActivity(intent);
        // Finishing removes the splash from the back stack, so Back from the game does not return
        // here.
        finish();
    }

    public void hideNavigationBar() {
        int uiOptions;//IMMERSIVE_STICKY：View不会拦截触摸事件，同时会自动隐藏系统UI；而用户如果将系统UI呼出，则可能会拦截掉应用内的触摸事件。
        // IMMERSIVE_STICKY is available only from API 19; below that, LOW_PROFILE is used in its
        // place.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        } else {
            uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LOW_PROFILE;
        }//SYSTEM_UI_FLAG_LOW_PROFILE 如果设置了该属性，界面的UI元素就应该以不显眼的方式显示在系统栏（状态栏，导航栏）中
        getWindow().getDecorView().setSystemUiVisibility(uiOptions);
    }
    public void setText(){
        TextView textView = new TextView(this);
        textView.setText(copyrightText);
        textView.setTextColor(Color.BLACK);
        textView.setTextSize(17);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
        );
        layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        // Text size 17 is in sp while the 50 bottom margin is in pixels; addContentView stacks
        // this view over the image added earlier.
        layoutParams.bottomMargin = 50;
        addContentView(textView,layoutParams);
    }
}
