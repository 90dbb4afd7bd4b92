/*
 * Checks when the app open ad appears as MainActivity returns to the foreground: never without
 * consent, not on the first foreground after consent, which only loads one, not while AppState
 * flags another full-screen ad, and once per foreground after that, since a new ad loads after
 * each show. backAndForth stops and restarts the screen with a second of looper time in between.
 */
package com.pribezo.words.world;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.google.android.gms.ads.MobileAds;
import com.pribezo.words.world.Activity.MainActivity;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import ads.AppState;

public class AppOpenAdTest extends AppTest {

    /** Sends the app to the background and brings it back to the foreground. */
    private static void backAndForth(ActivityController<MainActivity> home) {
        home.pause().stop();
        // ProcessLifecycleOwner reports the app's stop only after a short delay, so a second of
        // looper time is needed for the return to count as a new foreground.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        home.restart().resume();
        idle();
    }

    @Test
    public void foregroundShowsALoadedAdOnlyWithConsentAndNoOtherFullScreenAd() {
        // As on a device, the process lifecycle starts before any activity.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        ActivityController<MainActivity> home = startController(MainActivity.class, new Intent());
        backAndForth(home);
        assertEquals("no consent, so no ad was loaded", 0, MobileAds.fullScreenAdsShown);

        giveConsent();
        backAndForth(home);
        assertEquals("the first foreground only loads one", 0, MobileAds.fullScreenAdsShown);
        // Setting the flag by hand acts as an interstitial on screen, so the loaded ad is kept and
        // not shown.
        AppState.isShowingFullScreenAd = true;
        backAndForth(home);
        assertEquals(0, MobileAds.fullScreenAdsShown);
        AppState.isShowingFullScreenAd = false;
        backAndForth(home);
        // With the flag cleared, the ad loaded two foregrounds earlier is shown now.
        assertEquals(1, MobileAds.fullScreenAdsShown);
        backAndForth(home);
        assertEquals("a new one loads after each show", 2, MobileAds.fullScreenAdsShown);
    }
}
