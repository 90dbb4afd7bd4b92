/*
 * Drives MainActivity to check the home screen online and offline: the banner, play animation and
 * notification prompt, the ten-tile picture slider, the play, view-all and floating buttons, every
 * drawer entry, and the exit dialog on back. Each check reads the intent a click started, mostly
 * through openedUrl, which expects WebViewActivity and returns its URL extra. Offline, hosted
 * games either fall back to the local word cake page or show a no-internet dialog. Clicks go
 * through click, which runs the looper long enough for drawer animations to settle.
 */
package com.pribezo.words.world;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.navigation.NavigationView;
import com.pribezo.words.world.Activity.GameHome;
import com.pribezo.words.world.Activity.MainActivity;
import com.pribezo.words.world.Activity.OfflineAdPopup;
import com.pribezo.words.world.Activity.PrivacyPolicy_Activity;
import com.pribezo.words.world.Activity.WebViewActivity;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class MainActivityTest extends AppTest {
    /**
     * Hosted game that play and the first drawer entry open while online.
     */
    static final String WORD_DETECTOR = "https://worddetector.h5games.usercontent.goog/v/d6456ccd-f0b6-4ba5-b120-196e9fd4fad9/";
    /**
     * Local page that replaces the hosted game when offline, and that the floating button always
     * opens.
     */
    static final String WORD_CAKE = "http://localhost:8080/offline_games/wordcake/index.html";

    /**
     * Clears what the screen started on creation, so later checks see only what a click started.
     */
    private MainActivity home() {
        MainActivity home = start(MainActivity.class, new Intent());
        shadowOf(home).clearNextStartedActivities();
        return home;
    }

    /**
     * Consumes the next started intent, so calling it twice reads two separate launches.
     */
    static String openedUrl(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        return next.getStringExtra("URL");
    }

    /** Clicks, then lets a drawer animation settle (the host draws no frames to drive it). */
    private static void click(View root, int id) {
        root.findViewById(id).performClick();
        // The content view's first child is the view whose computeScroll is driven below, which is
        // how the drawer's settling animation advances.
        View content = ((ViewGroup) root.getRootView().findViewById(android.R.id.content)).getChildAt(0);
        // Twenty steps of 50 ms give one second of looper time, each followed by computeScroll to
        // move the animation one step.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            content.computeScroll();
        }
    }

    @Test
    public void onlineShowsBannerAnimatesPlayAndAsksForNotifications() throws Exception {
        MainActivity home = home();
        // Online, the banner text shows and the offline local image stays hidden.
        assertEquals(View.VISIBLE, home.findViewById(R.id.bannertext).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.local_image).getVisibility());
        FrameLayout banner = home.findViewById(R.id.banner_container1);
        assertTrue(banner.getChildAt(0) instanceof AdView);
        assertNotNull(home.findViewById(R.id.playButton).getAnimation());
        // The screen asks for the notification permission when it opens.
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, shadowOf(home).getLastRequestedPermission().requestedPermissions[0]);
        // The local server is already answering once the home screen is set up.
        assertEquals(200, LocalAssetServerTest.get("/offline_games/wordle/index.html").getResponseCode());
    }

    @Test
    public void offlineShowsTheLocalImageThatOpensTheOfflineAd() {
        goOffline();
        MainActivity home = home();
        // Offline, the banner text is hidden.
        assertEquals(View.GONE, home.findViewById(R.id.bannertext).getVisibility());
        click(home.getWindow().getDecorView(), R.id.local_image);
        assertEquals(OfflineAdPopup.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void sliderShowsTenAssetPicturesAndOpensEachTilesGame() throws Exception {
        MainActivity home = home();
        RecyclerView list = home.findViewById(R.id.recyclerView);
        RecyclerView.Adapter adapter = list.getAdapter();
        // The slider holds ten tiles.
        assertEquals(10, adapter.getItemCount());
        RecyclerView.ViewHolder tile = adapter.createViewHolder(list, 0);
        // Binds the tenth tile (position 9) into a holder made here, without the list laying it
        // out.
        adapter.bindViewHolder(tile, 9);
        ImageView picture = tile.itemView.findViewById(R.id.slider_image);
        // Picasso loads the asset picture off the main thread, so each try sleeps 50 ms of real
        // time and runs 100 ms of looper time; it stops as soon as a drawable is set, after at
        // most 100 tries.
        for (int i = 0; i < 100 && picture.getDrawable() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertNotNull(picture.getDrawable());
        tile.itemView.performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        // Tile 9 opens the local math word search in landscape.
        assertEquals("http://localhost:8080/offline_games/math_word_search/index.html", next.getStringExtra("URL"));
        assertTrue(next.getBooleanExtra("LANDSCAPE", false));
        // Rebinding the same holder switches which game its click opens.
        adapter.bindViewHolder(tile, 1);
        tile.itemView.performClick();
        assertEquals("http://localhost:8080/offline_games/wordmaster/index.html", openedUrl(home));
        adapter.bindViewHolder(tile, 0);
        tile.itemView.performClick();
        assertEquals("https://wordpics.h5games.usercontent.goog/v/0s44ldeacb2bo/", openedUrl(home));

        // Tile 0 is hosted, so offline its click starts nothing and shows the no-internet dialog.
        goOffline();
        tile.itemView.performClick();
        assertNull(shadowOf(home).getNextStartedActivity());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        click(dialog.getWindow().getDecorView(), R.id.refreshButton);
        // Refresh while still offline shows a toast and keeps the dialog up.
        assertEquals("Still no internet. Please check your connection.", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        // The close button dismisses the dialog.
        click(dialog.getWindow().getDecorView(), R.id.closeButton);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void playShowsTheInterstitialThenTheHostedOrLocalWordGame() {
        // Consent lets the interstitial load, so play shows it once before opening the game.
        giveConsent();
        MainActivity home = home();
        click(home.getWindow().getDecorView(), R.id.playButton);
        assertEquals(1, MobileAds.fullScreenAdsShown);
        assertEquals(WORD_DETECTOR, openedUrl(home));

        // Offline, play opens the local word cake page instead of the hosted game.
        goOffline();
        click(home.getWindow().getDecorView(), R.id.playButton);
        assertEquals(WORD_CAKE, openedUrl(home));
    }

    @Test
    public void viewAllShowsTheInterstitialThenTheGamesList() {
        giveConsent();
        MainActivity home = home();
        // With consent, view all shows one interstitial and then opens GameHome.
        click(home.getWindow().getDecorView(), R.id.llHomeViewAll);
        assertEquals(1, MobileAds.fullScreenAdsShown);
        assertEquals(GameHome.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void floatingButtonOpensTheLocalWordCake() {
        MainActivity home = home();
        // The floating button opens the local word cake page even while online.
        click(home.getWindow().getDecorView(), R.id.fabtn);
        assertEquals(WORD_CAKE, openedUrl(home));
    }

    @Test
    public void drawerOpensFromTheLeftButtonAndEachEntryDoesItsJob() {
        MainActivity home = home();
        // The drawer is the parent of the navigation view.
        DrawerLayout drawer = (DrawerLayout) home.findViewById(R.id.navigationview).getParent();
        click(home.getWindow().getDecorView(), R.id.leftButton);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        View header = ((NavigationView) home.findViewById(R.id.navigationview)).getHeaderView(0);

        // Share closes the drawer and starts a chooser wrapping a text intent that ends with the
        // app's store id.
        click(header, R.id.nav_shareapp);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("?id=com.pribezo.words.world"));

        // With no activity checks, the market uri intent starts as it is.
        click(header, R.id.nav_rateus);
        assertEquals(Uri.parse("market://details?id=com.pribezo.words.world"), shadowOf(home).getNextStartedActivity().getData());
        // Checking activities makes a start with nothing to resolve it fail, so the market intent
        // is refused and the store web page, given a ResolveInfo here, is opened instead.
        shadowOf(home.getApplication()).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.pribezo.words.world"));
        shadowOf(home.getPackageManager()).addResolveInfoForIntent(web, new ResolveInfo());
        click(header, R.id.nav_rateus);
        assertEquals(web.getData(), shadowOf(home).getNextStartedActivity().getData());
        // Turned off again so later starts succeed without a resolver.
        shadowOf(home.getApplication()).checkActivities(false);

        // Terms and conditions opens the privacy policy screen; the five game entries each open
        // their page.
        click(header, R.id.nav_termsandcondition);
        assertEquals(PrivacyPolicy_Activity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        click(header, R.id.nav_game1);
        assertEquals(WORD_DETECTOR, openedUrl(home));
        click(header, R.id.nav_game2);
        assertEquals("https://paintgame.me/crossword-quest-3/", openedUrl(home));
        click(header, R.id.nav_game3);
        assertEquals("https://wordsearch.h5games.usercontent.goog/v/6gpgeii5aaj50/", openedUrl(home));
        click(header, R.id.nav_game4);
        assertEquals("http://localhost:8080/offline_games/wordmaster/index.html", openedUrl(home));
        click(header, R.id.nav_game5);
        assertEquals("https://wordpics.h5games.usercontent.goog/v/0s44ldeacb2bo/", openedUrl(home));

        // Keeps the current network so it can be restored after going offline.
        ConnectivityManager connectivity = home.getSystemService(ConnectivityManager.class);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        goOffline();
        // Offline, the first game entry falls back to the local word cake page.
        click(header, R.id.nav_game1);
        assertEquals(WORD_CAKE, openedUrl(home));
        // The fifth entry's game is hosted, so offline it starts nothing and shows the no-internet
        // dialog.
        click(header, R.id.nav_game5);
        assertNull(shadowOf(home).getNextStartedActivity());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Once the network is back, refresh closes the dialog.
        shadowOf(connectivity).setActiveNetworkInfo(network);
        click(dialog.getWindow().getDecorView(), R.id.refreshButton);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void backShowsTheExitDialogWithANativeAdThatCancelsOrExits() {
        MainActivity home = home();
        // Back shows the exit dialog, with a native ad view put into its banner container.
        home.onBackPressed();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        FrameLayout adContainer = dialog.findViewById(R.id.bannerContainer);
        assertTrue(adContainer.getChildAt(0) instanceof AdView);
        // Cancel dismisses the dialog and leaves the screen running.
        click(dialog.getWindow().getDecorView(), R.id.cancelButton);
        assertFalse(dialog.isShowing());
        assertFalse(home.isFinishing());

        home.onBackPressed();
        idle();
        dialog = ShadowDialog.getLatestDialog();
        // Exit dismisses the dialog and finishes the screen.
        click(dialog.getWindow().getDecorView(), R.id.exitButton);
        assertFalse(dialog.isShowing());
        assertTrue(home.isFinishing());
    }
}
