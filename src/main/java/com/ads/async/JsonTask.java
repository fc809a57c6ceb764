/*
 * Base for background jobs on a JsonProvider's JSONObject; when AsyncTask hands the result to the
 * main thread, the callback set beforehand receives the task itself.
 */
package com.ads.async;

import android.os.AsyncTask;

import java.util.concurrent.ThreadPoolExecutor;

import org.json.JSONObject;

public abstract class JsonTask extends AsyncTask {
    protected final JsonProvider source;
    private TaskCallback callback;

    public interface TaskCallback {
        void onResult(JsonTask task);
    }

    public interface JsonProvider {
        JSONObject getJson();

        void setJson(JSONObject jsonObject);
    }

    public JsonTask(JsonProvider adUnit) {
        this.source = adUnit;
    }

    public void setCallback(TaskCallback callback) {
        this.callback = callback;
    }

    protected void notifyCallback(String error) {
        TaskCallback current = callback;
        if (current != null) {
            current.onResult(this);
        }
    }

    public void executeWith(ThreadPoolExecutor executor) {
        executeOnExecutor(executor);
    }

    @Override
    protected void onPostExecute(Object o) {
        // Subclasses must return a String or null from their background work, or this cast throws.
        notifyCallback((String) o);
    }
}
