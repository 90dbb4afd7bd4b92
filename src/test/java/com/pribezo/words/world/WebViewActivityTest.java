/*
 * Robolectric checks of WebViewActivity: how it loads its URL and lays out for portrait or
 * landscape, how it falls back to a local image that opens OfflineAdPopup when the banner fails or
 * there is no network, how long its spinner stays, and how its draggable floating button and the
 * back key open an exit dialog. The ads stub's static loadError drives the banner failures.
 */
package com.pribezo.words.world;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.pribezo.words.world.Activity.MainActivity;
import com.pribezo.words.world.Activity.OfflineAdPopup;
import com.pribezo.words.world.Activity.WebViewActivity;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class WebViewActivityTest extends AppTest {
    /**
     * Robolectric's WebView only records the URL it is given, so nothing needs to serve this
     * address.
     */
    private static final String WORDLE = "http://localhost:8080/offline_games/wordle/index.html";

    /**
     * LANDSCAPE is added only when true, so the portrait case leaves the extra absent rather than
     * false.
     */
    private WebViewActivity page(boolean landscape) {
        Intent intent = new Intent(app(), WebViewActivity.class).putExtra("URL", WORDLE);
        if (landscape) {
            intent.putExtra("LANDSCAPE", true);
        }
        return start(WebViewActivity.class, intent);
    }

    /**
     * MotionEvent.obtain with down and event time both set to now and no meta state; the
     * coordinates go straight to the view's dispatchTouchEvent.
     */
    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    @Test
    public void loadsTheUrlWithScriptAndStorageInPortraitWithABanner() {
        WebViewActivity page = page(false);
        WebView web = page.findViewById(R.id.webView1);
        assertEquals(WORDLE, shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
        assertTrue(web.getSettings().getDomStorageEnabled());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, page.getRequestedOrientation());
        assertEquals(View.VISIBLE, page.findViewById(R.id.framecon).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.adView).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.local_image).getVisibility());
    }

    @Test
    public void landscapeHidesTheFrame() {
        WebViewActivity page = page(true);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, page.getRequestedOrientation());
        assertEquals(View.GONE, page.findViewById(R.id.framecon).getVisibility());
    }

    @Test
    public void aFailedBannerOrNoNetworkShowsTheLocalImageThatOpensTheOfflineAd() {
        // While MobileAds.loadError is set, every banner load in the stub fails, so the page takes
        // its fallback path.
        MobileAds.loadError = new LoadAdError(3, "No fill");
        WebViewActivity page = page(false);
        assertEquals(View.GONE, page.findViewById(R.id.adView).getVisibility());
        page.findViewById(R.id.local_image).performClick();
        assertEquals(OfflineAdPopup.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());

        // Cleared so that the second page can fail only because of goOffline.
        MobileAds.loadError = null;
        goOffline();
        page = page(false);
        assertEquals(View.GONE, page.findViewById(R.id.adView).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.local_image).getVisibility());
    }

    @Test
    public void spinnerStaysUntil2500MsAfterTheLoadEnds() {
        WebViewActivity page = page(false);
        WebView web = page.findViewById(R.id.webView1);
        View spinner = page.findViewById(R.id.loadingSpinner);
        // Progress is driven by calling the chrome client directly; below 100 the spinner stays.
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 40);
        assertEquals(View.VISIBLE, spinner.getVisibility());
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
        // Looper time is advanced by hand: 2400 ms after progress 100 is short of 2500, and 2400 +
        // 200 = 2600 passes it, bracketing the delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2400));
        assertEquals(View.VISIBLE, spinner.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(View.GONE, spinner.getVisibility());
        assertEquals(View.VISIBLE, web.getVisibility());
    }

    @Test
    public void floatingButtonTapOpensTheExitDialogAndADragMovesItWithinTheScreen() {
        WebViewActivity page = page(false);
        View fab = page.findViewById(R.id.fabtn);
        // A down and an up at the same point, with no move between, count as a tap.
        touch(fab, MotionEvent.ACTION_DOWN, 10, 10);
        touch(fab, MotionEvent.ACTION_UP, 10, 10);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.dismiss();

        touch(fab, MotionEvent.ACTION_DOWN, fab.getX(), fab.getY());
        // The move goes far past the screen; the asserts expect the button held inside, its left
        // at width minus its own width and its top at height minus its own height, within half a
        // pixel.
        touch(fab, MotionEvent.ACTION_MOVE, 100000, 100000);
        touch(fab, MotionEvent.ACTION_UP, 100000, 100000);
        int width = page.getResources().getDisplayMetrics().widthPixels;
        int height = page.getResources().getDisplayMetrics().heightPixels;
        assertEquals(width - fab.getWidth(), fab.getX(), 0.5);
        assertEquals(height - fab.getHeight(), fab.getY(), 0.5);
        // Still the same latest dialog, so the drag opened none.
        assertSame(dialog, ShadowDialog.getLatestDialog());
    }

    @Test
    public void backOpensTheExitDialogWhoseExitButtonLeavesAGamePageOpenedFromHome() {
        MainActivity home = start(MainActivity.class, new Intent());
        // Starts recorded while home came up are cleared so that the next one is the button's.
        shadowOf(home).clearNextStartedActivities();
        home.findViewById(R.id.fabtn).performClick();
        WebViewActivity page = (WebViewActivity) startNext(home);

        page.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        FrameLayout adContainer = dialog.findViewById(R.id.bannerContainer);
        // The dialog hosts a banner as the first child of its container.
        assertTrue(adContainer.getChildAt(0) instanceof AdView);
        dialog.findViewById(R.id.cancelButton).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(page.isFinishing());

        page.onBackPressed();
        // Each back press builds a new dialog instead of reshowing the old one.
        assertNotSame(dialog, ShadowDialog.getLatestDialog());
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.exitButton).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(page.isFinishing());
    }
}
