/*
 * Calls AdInterface's static entry points against a GameActivity built before each test. Each test
 * checks the last log line a tag recorded, using the lastLog helper from GameActivityTest.
 */
package com.game.ad;

import static com.game.app.GameActivityTest.lastLog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.game.app.GameActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdInterfaceTest {

    @Before
    public void createGameScreen() {
        // Builds and resumes a fresh activity for each test. middleClass.Video rewards only after
        // its init has run, so the rewarded test needs this setup to have initialised it.
        Robolectric.buildActivity(GameActivity.class).setup();
    }

    @Test
    public void interstitialReachesTheAdLayer() {
        AdInterface.ShowInterstitial();
        assertEquals("InsertAD: interstitial shown", lastLog("middleClass"));
    }

    @Test
    public void rewardedVideoReportsSuccessWithItsType() {
        AdInterface.ShowRewardedVideo("coins");
        // The success report is expected only after queued main-looper work runs.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("onSuccess coins", lastLog("MaxUnityPlugin"));
    }

    @Test
    public void firstGameFlagClearsOnceSaved() {
        assertTrue(AdInterface.isFirstGame());
        AdInterface.saveFirstGame();
        assertFalse(AdInterface.isFirstGame());
    }

    @Test
    public void bannerCallsLogTheirOwnNames() {
        AdInterface.showBanner();
        assertEquals("showBanner", lastLog("AdInterface"));
        AdInterface.hideBanner();
        assertEquals("hideBanner", lastLog("AdInterface"));
    }
}
