/*
 * Drives the GameHome list screen: with consent, each of the eighteen cards opens its game in the
 * order of CARDS, and every card but the ninth first shows an interstitial. Offline, hosted cards
 * show a no-internet dialog whose refresh keeps it open, while local pages served on port 8080
 * still open. The back button finishes the screen.
 */
package com.pribezo.words.world;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.pribezo.words.world.Activity.GameHome;
import com.pribezo.words.world.Activity.OfflineAdPopup;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import ads.InterstitialManager;

public class GameHomeTest extends AppTest {
    /**
     * Prefix of the pages that the home screen's local server serves from the app's assets.
     */
    private static final String LOCAL = "http://localhost:8080/offline_games/";
    /** Each card's game page, in card order; a trailing " L" marks a landscape page. */
    private static final String[] CARDS = {
        "https://wordpics.h5games.usercontent.goog/v/0s44ldeacb2bo/",
        LOCAL + "wordmaster/index.html",
        "https://picswordgame.h5games.usercontent.goog/v/57j20d78tccio/",
        LOCAL + "math_word_search/index.html L",
        LOCAL + "halloween_word_search/index.html L",
        LOCAL + "word_search_game/index.html L",
        "https://k4.games/games/fruits-vegetables-word/ L",
        LOCAL + "circleword/game/index.html",
        LOCAL + "hidden_words/index.html",
        LOCAL + "wordle/index.html",
        "https://7u583tvdi3f00.h5games.usercontent.goog/v/424maigpuljoo/",
        "https://5a5rs5ng5rvro.h5games.usercontent.goog/v/4grqmc17b1kc0/",
        "https://2gtc787tjm7c8.h5games.usercontent.goog/v/5lfna7ldlrun8/",
        "https://worddetector.h5games.usercontent.goog/v/d6456ccd-f0b6-4ba5-b120-196e9fd4fad9/",
        LOCAL + "changeword/game/index.html",
        LOCAL + "hexaword/game/index.html",
        LOCAL + "super_word_search/index.html L",
        "https://wordsearch.h5games.usercontent.goog/v/6gpgeii5aaj50/",
    };

    /**
     * Finds card views by their resource name btngame1, btngame2 and so on through getIdentifier,
     * so the loop can address the cards by number.
     */
    private static View card(GameHome games, int number) {
        return games.findViewById(games.getResources().getIdentifier("btngame" + number, "id", games.getPackageName()));
    }

    @Test
    public void eachCardShowsTheInterstitialThenOpensItsGameButHiddenWordsOpensAtOnce() {
        giveConsent();
        GameHome games = start(GameHome.class, new Intent());
        FrameLayout banner = games.findViewById(R.id.banner_container1);
        assertTrue(banner.getChildAt(0) instanceof AdView);
        // Loading and idling here makes an interstitial ready before the first click; consent is
        // given above, so loadAd passes its consent check.
        InterstitialManager.getInstance(games).loadAd();
        idle();
        for (int number = 1; number <= 18; number++) {
            // Count before the click, so each card's effect on the ad count is checked on its own.
            int shown = MobileAds.fullScreenAdsShown;
            card(games, number).performClick();
            idle();
            Intent next = shadowOf(games).getNextStartedActivity();
            // Splitting on the space gives one part for a portrait page and two for a landscape
            // one, so card 4 gives a URL and "L" and expects LANDSCAPE true.
            String[] expected = CARDS[number - 1].split(" ");
            assertEquals(expected[0], next.getStringExtra("URL"));
            assertEquals(expected.length > 1, next.getBooleanExtra("LANDSCAPE", false));
            // Card 9 opens at once, so the count stays; every other card raises it by one, which
            // also shows that an interstitial is ready again by the next click.
            assertEquals("card " + number, number == 9 ? shown : shown + 1, MobileAds.fullScreenAdsShown);
        }
    }

    @Test
    public void offlineHostedCardsShowTheNoInternetDialogAndLocalOnesStillOpen() {
        // Going offline before the screen starts means it is built in its offline state.
        goOffline();
        GameHome games = start(GameHome.class, new Intent());
        card(games, 1).performClick();
        idle();
        // Card 1 is a hosted game, so offline no activity starts and the dialog appears instead.
        assertNull(shadowOf(games).getNextStartedActivity());
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.refreshButton).performClick();
        // Refresh while still offline shows a toast and leaves the dialog open.
        assertEquals("Still no internet. Please check your connection.", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        // Card 2 is a local page, so it opens even offline.
        card(games, 2).performClick();
        assertEquals(LOCAL + "wordmaster/index.html", shadowOf(games).getNextStartedActivity().getStringExtra("URL"));
        games.findViewById(R.id.local_image).performClick();
        assertEquals(OfflineAdPopup.class.getName(), shadowOf(games).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backButtonLeavesTheList() {
        GameHome games = start(GameHome.class, new Intent());
        games.findViewById(R.id.bckbtn).performClick();
        // The back button finishes the activity rather than starting another one.
        assertTrue(games.isFinishing());
    }
}
