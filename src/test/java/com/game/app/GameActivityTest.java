/*
 * Checks GameActivity's own behaviour. It stores itself in the static mActivity, pauses and
 * resumes the player view as window focus is lost and regained, and finishes on the back key. It
 * also adds a button whose click opens a contact dialog. lastLog reads Robolectric's captured log
 * and is shared with other tests.
 */
package com.game.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.Button;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {

    @Test
    public void publishesItselfAndPausesUnityWithFocus() {
        ActivityController<GameActivity> controller = Robolectric.buildActivity(GameActivity.class).setup();
        assertSame(controller.get(), GameActivity.mActivity);

        controller.windowFocusChanged(false);
        assertEquals("pause", lastLog("UnityPlayer"));
        controller.windowFocusChanged(true);
        assertEquals("resume", lastLog("UnityPlayer"));
    }

    @Test
    public void backKeyEndsTheGame() {
        GameActivity activity = Robolectric.buildActivity(GameActivity.class).setup().get();
        // True means the activity consumed the key rather than passing it on.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void supportButtonOpensContactDialog() {
        GameActivity activity = Robolectric.buildActivity(GameActivity.class).setup().get();
        activity.addBtn();
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Takes the last child of the content frame, so addBtn must append its button after the
        // game view.
        Button btn = (Button) content.getChildAt(content.getChildCount() - 1);
        assertEquals("客服", btn.getText().toString());

        btn.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("客服联系", shadowOf(dialog).getTitle().toString());
        // Only part of the message is checked, so other text around the contact line may change
        // freely.
        assertTrue(shadowOf(dialog).getMessage().toString().contains("客服QQ：100000001"));
    }

    public static String lastLog(String tag) {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(tag);
        // Returns the newest message for the tag, or null if that tag logged nothing in this test.
        return logs.isEmpty() ? null : logs.get(logs.size() - 1).msg;
    }
}
