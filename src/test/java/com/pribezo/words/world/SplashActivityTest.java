/*
 * Robolectric checks of the splash screen: that it gathers consent, starts the ads SDK, fills its
 * progress bar and then opens MainActivity once, including after a recreate, and opens nothing
 * when it is left with back before the wait ends.
 */
package com.pribezo.words.world;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ProgressBar;

import com.google.android.gms.ads.MobileAds;
import com.pribezo.words.world.Activity.MainActivity;
import com.pribezo.words.world.Activity.SplashActivity;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import ads.ConsentManager;

public class SplashActivityTest extends AppTest {

    @Test
    public void gathersConsentStartsAdsThenOpensHomeAfterTheProgressBarFills() throws Exception {
        SplashActivity splash = start(SplashActivity.class, new Intent());
        // The consent form was shown and closed, so ads start and an app open ad load begins.
        assertTrue(ConsentManager.getInstance(app()).canRequestAds());
        // initialized is a static flag that the ads stub sets in initialize.
        assertTrue(MobileAds.initialized);

        Thread.sleep(2600);
        idle();
        ProgressBar progressBar = splash.findViewById(R.id.progressBarSplashId);
        assertEquals(100, progressBar.getProgress());
        assertTrue(splash.isFinishing());
        MainActivity home = (MainActivity) startNext(splash);
        assertFalse(home.isFinishing());
        System.out.println("Home screen (MainActivity) is up: " + home.getTitle());
    }

    @Test
    public void aRotatedSplashOpensHomeOnceAndOneLeftWithBackOpensNothing() throws Exception {
        ActivityController<SplashActivity> rotated = startController(SplashActivity.class, new Intent());
        // recreate stands in for a rotation; the two reads that follow allow exactly one recorded
        // start, so the rotation must not lead to a second opening of home.
        rotated.recreate();
        Thread.sleep(2600);
        idle();
        assertNotNull(shadowOf(rotated.get()).getNextStartedActivity());
        assertNull(shadowOf(rotated.get()).getNextStartedActivity());

        SplashActivity left = start(SplashActivity.class, new Intent());
        // Back is pressed before the 2600 ms wait, and no start may be recorded afterwards.
        left.getOnBackPressedDispatcher().onBackPressed();
        Thread.sleep(2600);
        idle();
        assertNull(shadowOf(left).getNextStartedActivity());
    }
}
