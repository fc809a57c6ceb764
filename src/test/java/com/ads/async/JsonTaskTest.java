/*
 * Checks that a JsonTask does its work on the executor it is given, but hands itself to its
 * callback only when main-looper messages run. The task writes into a JSON object the test holds.
 * get waits for that work, and idling the main looper then delivers the callback.
 */
package com.ads.async;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JsonTaskTest {

    @Test
    public void callbackGetsTheTaskOnTheMainThread() throws Exception {
        final JSONObject json = new JSONObject();
        JsonTask task = new JsonTask(new JsonTask.JsonProvider() {
            public JSONObject getJson() {
                return json;
            }

            public void setJson(JSONObject jsonObject) {
            }
        }) {
            @Override
            protected Object doInBackground(Object[] params) {
                try {
                    source.getJson().put("done", true);
                } catch (Exception e) {
                    // Returning the exception text instead of null makes the assertNull below fail
                    // and show that text.
                    return e.toString();
                }
                return null;
            }
        };
        final JsonTask[] received = new JsonTask[1];
        task.setCallback(new JsonTask.TaskCallback() {
            public void onResult(JsonTask result) {
                received[0] = result;
            }
        });
        // One worker thread, so the background step runs off the test thread; it is shut down at
        // the end.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 1, 0, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());
        task.executeWith(executor);
        assertNull(task.get(5, TimeUnit.SECONDS));
        assertNull(received[0]);

        shadowOf(Looper.getMainLooper()).idle();
        assertSame(task, received[0]);
        assertTrue(json.getBoolean("done"));
        executor.shutdown();
    }
}
