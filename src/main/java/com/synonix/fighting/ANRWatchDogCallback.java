/*
 * Receives GameActivity's activity pauses and resumes and its ANR watchdog's stall reports; the
 * game's scripts implement it and hand it to startANRWatchDog.
 */
package com.synonix.fighting;

public interface ANRWatchDogCallback {
    void onAppPause();

    void onAppResume();

    void onAppNotResponding(String message, String stackTrace);
}
