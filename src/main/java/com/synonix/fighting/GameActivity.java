/*
 * Hosts the Unity player and runs an ANR watchdog that sends stall reports, with a tidied stack
 * trace, to a callback. The same callback also hears about activity pauses and resumes.
 */
package com.synonix.fighting;

import android.util.Log;

import com.github.anrwatchdog.ANRError;
import com.github.anrwatchdog.ANRWatchDog;
import com.unity3d.player.UnityPlayerActivity;

public class GameActivity extends UnityPlayerActivity  {

    private ANRWatchDogCallback anrWatchDogCallback;

    private ANRWatchDog anrWatchDog;

    /**
     * Kills the current process by its own pid, then also calls System.exit(0) in case execution
     * continues.
     */
    public static void killApp(){
        String tag="ANRWatchDog";
        Log.d(tag, "Killing myself");
        android.os.Process.killProcess(android.os.Process.myPid());
        Log.d(tag, "Exiting the app");
        System.exit(0);
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Null until startANRWatchDog runs, so pauses before then are not forwarded.
        if(anrWatchDogCallback != null) {
            anrWatchDogCallback.onAppPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        if(anrWatchDogCallback != null) {
            anrWatchDogCallback.onAppResume();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if(anrWatchDog != null) {
            anrWatchDog.interrupt();
        }
    }

    public void startANRWatchDog(int timeout, ANRWatchDogCallback anrWatchDogCallback) {
        String tag="ANRWatchDog";

        Log.d(tag, "WatchDog starting with timeout " + timeout + " ms");

        // Kept in a field so lifecycle events and the ANR listener report to the same callback. A
        // later call replaces it, and stops the earlier watchdog.
        this.anrWatchDogCallback = anrWatchDogCallback;
        if(anrWatchDog != null) {
            anrWatchDog.interrupt();
        }

        // The timeout is in milliseconds, and stalls are reported even while a debugger is
        // attached.
        anrWatchDog = new ANRWatchDog(timeout);
        anrWatchDog.setIgnoreDebugger(true)
                .setANRListener(new ANRWatchDog.ANRListener() {
                    @Override
                    public void onAppNotResponding(ANRError error) {

                        Log.d(tag, "ANR Caught");
                        Log.d(tag, "Call ANRWatchDogCallback onAppNotResponding()");
                        String stackTrace = Log.getStackTraceString(error);

                        // Trim the stack trace and replace each tab with 4 spaces
                        stackTrace = stackTrace.trim();
                        stackTrace = stackTrace.replace("\t", "    ");

                        // Reads the field at stall time, so the latest registered callback
                        // receives the report.
                        GameActivity.this.anrWatchDogCallback.onAppNotResponding(error.getMessage(), stackTrace);
                    }
                })
                .start();

        Log.d(tag, "WatchDog started");
    }
}
