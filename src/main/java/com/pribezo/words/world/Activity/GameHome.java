/*
 * Home screen that lists word games as buttons and opens each one in WebViewActivity with a URL
 * extra, some also asking for landscape. A tap goes to a click handler. For remote games, the
 * handler first checks connectivity and shows a retry dialog when offline. It then asks
 * InterstitialManager to show an ad, passing the matching open method as the callback that
 * launches the game. Locally served games skip the network check. onCreate wires every button,
 * chooses once between an online banner and an offline image from the network state at start, and
 * stores the activity reference the handlers use.
 */
package com.pribezo.words.world.Activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import app.ui.binding.GameHomeBinding;

import com.pribezo.words.world.R;

import ads.InterstitialManager;
import anim.ActivityTransitions;

public class GameHome extends AppCompatActivity {
    /**
     * View binding inflated in onCreate; all buttons, the banner container and both status views
     * are reached through it.
     */
    GameHomeBinding binding;
    /**
     * Set to this in onCreate and passed to the ad manager, the network check and the transition
     * helper; it is null until onCreate runs, which happens before any click can arrive.
     */
    Activity activity;
    /**
     * Image shown instead of the banner text when there was no network at start; tapping it opens
     * OfflineAdPopup.
     */
    private ImageView offlineView;
    /**
     * Text shown together with the banner when the network was up at start.
     */
    private TextView onlineView;

    /**
     * Remote game: when offline only the dialog is shown and nothing is launched; otherwise the ad
     * step runs and openFruitsVegetablesGame is called back to open the page.
     */
    private void onFruitsVegetablesClick(View v) {
        if (!isNetworkAvailable(activity)) {
            showNoInternetDialog();
            return;
        }

        // Show interstitial ad first
        InterstitialManager.getInstance(activity).showAd(this::openFruitsVegetablesGame);
    }
    /**
     * Local game, so there is no connectivity check; the launch happens only inside the callback
     * handed to showAd, never directly here.
     */
    private void onSuperWordSearchClick(View v) {
        // Show interstitial ad first
        InterstitialManager.getInstance(activity).showAd(this::openSuperWordSearch);
    }
    private void onCircleWordClick(View v) {
        // Show interstitial ad first
        InterstitialManager.getInstance(activity).showAd(this::openCircleWordGame);
    }
    private void onWordmasterClick(View v) {
        // Show interstitial ad first
        InterstitialManager.getInstance(activity).showAd(this::openWordmasterGame);
    }
    private void onHexaWordClick(View v) {
        // Show interstitial ad first
        InterstitialManager.getInstance(activity).showAd(this::openHexaWordGame);
    }
    private void onMathWordSearchClick(View v) {
        // Show interstitial ad first
        InterstitialManager.getInstance(activity).showAd(this::openMathWordSearch);
    }
    private void onHalloweenClick(View v) {
        // Show interstitial ad first
        InterstitialManager.getInstance(activity).showAd(this::openHalloweenWordSearch);
    }
    private void onWordleClick(View v) {
        // Show interstitial ad first
        InterstitialManager.getInstance(activity).showAd(this::openWordleGame);
    }
    /**
     * Same offline gate as the other remote games: an early return after the dialog keeps showAd
     * from being reached without a network.
     */
    private void onPicswordClick(View v) {
        if (!isNetworkAvailable(activity)) {
            showNoInternetDialog();
            return;
        }

        // Show interstitial ad first
        InterstitialManager.getInstance(activity).showAd(this::openPicswordGame);
    }
    private void onWordpicsClick(View v) {
        if (!isNetworkAvailable(activity)) {
            showNoInternetDialog();
            return;
        }

        // Show interstitial ad first
        InterstitialManager.getInstance(activity).showAd(this::openWordpicsGame);
    }
    private void onChangeWordClick(View v) {
        // Show interstitial ad first
        InterstitialManager.getInstance(activity).showAd(this::openChangeWordGame);
    }
    private void onHiddenWordsClick(View v) {
        // Opens directly, without an interstitial ad
        Intent intent = new Intent(this, WebViewActivity.class);
        // Local page, so as with the other local games no connectivity check is made before
        // launching.
        intent.putExtra("URL", "http://localhost:8080/offline_games/hidden_words/index.html");
        startActivity(intent);
        // Called right after startActivity so the transition applies to this launch; every
        // launcher in this class follows the same order.
        ActivityTransitions.enter(activity);
    }
    private void onWordSearchSiteClick(View v) {
        if (!isNetworkAvailable(activity)) {
            showNoInternetDialog();
            return;
        }

        // Show interstitial ad first
        InterstitialManager.getInstance(activity).showAd(this::openWordSearchSite);
    }
    private void onWordSearchGameClick(View v) {
        // Show interstitial ad first
        InterstitialManager.getInstance(activity).showAd(this::openWordSearchGame);
    }
    /**
     * The four hosted-game handlers share the offline gate and differ only in the callback they
     * pass to showAd.
     */
    private void onHostedGame5Click(View v) {
        if (!isNetworkAvailable(activity)) {
            showNoInternetDialog();
            return;
        }

        // Show interstitial ad first
        InterstitialManager.getInstance(activity).showAd(this::openHostedGame5);
    }
    private void onHostedGame4Click(View v) {
        if (!isNetworkAvailable(activity)) {
            showNoInternetDialog();
            return;
        }

        // Show interstitial ad first
        InterstitialManager.getInstance(activity).showAd(this::openHostedGame4);
    }
    private void onHostedGame3Click(View v) {
        if (!isNetworkAvailable(activity)) {
            showNoInternetDialog();
            return;
        }

        // Show interstitial ad first
        InterstitialManager.getInstance(activity).showAd(this::openHostedGame3);
    }
    private void onHostedGame2Click(View v) {
        if (!isNetworkAvailable(activity)) {
            showNoInternetDialog();
            return;
        }

        // Show interstitial ad first
        InterstitialManager.getInstance(activity).showAd(this::openHostedGame2);
    }

    /**
     * Ad callback for this game: builds an explicit intent to WebViewActivity carrying the page
     * under the URL key and LANDSCAPE set to true.
     */
    private void openFruitsVegetablesGame(boolean wasShown) {

        String url = "https://k4.games/games/fruits-vegetables-word/";
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("URL", url);
        intent.putExtra("LANDSCAPE", true);
        startActivity(intent);
        ActivityTransitions.enter(activity);
    }
    /**
     * Opens a page from the local server on port 8080 in WebViewActivity without the LANDSCAPE
     * extra; the other local launchers below have the same shape and differ only in path and that
     * extra.
     */
    private void openCircleWordGame(boolean wasShown) {
        String url = "http://localhost:8080/offline_games/circleword/game/index.html";
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("URL", url);
        startActivity(intent);
        ActivityTransitions.enter(activity);
    }
    private void openWordmasterGame(boolean wasShown) {
        String url = "http://localhost:8080/offline_games/wordmaster/index.html";
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("URL", url);

        startActivity(intent);
        ActivityTransitions.enter(activity);
    }
    private void openHexaWordGame(boolean wasShown) {
        String url = "http://localhost:8080/offline_games/hexaword/game/index.html";
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("URL", url);
        startActivity(intent);
        ActivityTransitions.enter(activity);

    }
    private void openWordleGame(boolean wasShown) {
        String url = "http://localhost:8080/offline_games/wordle/index.html";
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("URL", url);
        startActivity(intent);
        ActivityTransitions.enter(activity);
    }
    /**
     * Remote https page; reached only through onPicswordClick after its connectivity check passed.
     */
    private void openPicswordGame(boolean wasShown) {
        String url = "https://picswordgame.h5games.usercontent.goog/v/57j20d78tccio/";
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("URL", url);
        startActivity(intent);
        ActivityTransitions.enter(activity);
    }
    private void openWordpicsGame(boolean wasShown) {
        String url = "https://wordpics.h5games.usercontent.goog/v/0s44ldeacb2bo/";
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("URL", url);
        startActivity(intent);
        ActivityTransitions.enter(activity);
    }
    /**
     * The four hosted-game launchers differ only in the remote URL they put under the URL key.
     */
    private void openHostedGame2(boolean wasShown) {
        String url = "https://7u583tvdi3f00.h5games.usercontent.goog/v/424maigpuljoo/";
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("URL", url);
        startActivity(intent);
        ActivityTransitions.enter(activity);
    }
    private void openHostedGame3(boolean wasShown) {
        String url = "https://5a5rs5ng5rvro.h5games.usercontent.goog/v/4grqmc17b1kc0/";
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("URL", url);
        startActivity(intent);
        ActivityTransitions.enter(activity);
    }
    private void openHostedGame4(boolean wasShown) {
        String url = "https://2gtc787tjm7c8.h5games.usercontent.goog/v/5lfna7ldlrun8/";
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("URL", url);
        startActivity(intent);
        ActivityTransitions.enter(activity);
    }
    private void openHostedGame5(boolean wasShown) {
        String url = "https://worddetector.h5games.usercontent.goog/v/d6456ccd-f0b6-4ba5-b120-196e9fd4fad9/";
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("URL", url);
        startActivity(intent);
        ActivityTransitions.enter(activity);
    }
    private void openChangeWordGame(boolean wasShown) {
        String url = "http://localhost:8080/offline_games/changeword/game/index.html";
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("URL", url);
        startActivity(intent);
        ActivityTransitions.enter(activity);
    }
    private void openWordSearchSite(boolean wasShown) {
        String url = "https://wordsearch.h5games.usercontent.goog/v/6gpgeii5aaj50/";
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("URL", url);
        startActivity(intent);
        ActivityTransitions.enter(activity);
    }
    /**
     * One of the five launchers that set LANDSCAPE to true; the rest leave the extra out, so
     * WebViewActivity gets no value for that key from them.
     */
    private void openWordSearchGame(boolean wasShown) {
        String url = "http://localhost:8080/offline_games/word_search_game/index.html";
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("URL", url);
        intent.putExtra("LANDSCAPE", true);
        startActivity(intent);
        ActivityTransitions.enter(activity);
    }
    private void openSuperWordSearch(boolean wasShown) {
        String url = "http://localhost:8080/offline_games/super_word_search/index.html";
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("URL", url);
        intent.putExtra("LANDSCAPE", true);
        startActivity(intent);
        ActivityTransitions.enter(activity);
    }
    private void openMathWordSearch(boolean wasShown) {
        String url = "http://localhost:8080/offline_games/math_word_search/index.html";
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("URL", url);
        intent.putExtra("LANDSCAPE", true);
        startActivity(intent);
        ActivityTransitions.enter(activity);
    }
    private void openHalloweenWordSearch(boolean wasShown) {
        String url = "http://localhost:8080/offline_games/halloween_word_search/index.html";
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("URL", url);
        intent.putExtra("LANDSCAPE", true);
        startActivity(intent);
        ActivityTransitions.enter(activity);
    }
    /**
     * Click target of the offline image, so it is reached from the no-network layout; it opens
     * OfflineAdPopup with no ad and no extras.
     */
    private void openOfflineAdPopup(View view) {
        Intent intent = new Intent(activity, OfflineAdPopup.class);
        startActivity(intent);
        ActivityTransitions.enter(activity);
    }
    private void showNoInternetDialog() {
        // Builds the custom no-internet dialog used by every remote-game handler when the
        // connectivity check fails.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflated with no parent because the dialog supplies its own container once setView is
        // applied.
        View dialogView = inflater.inflate(R.layout.no_internet_dialog, null);
        builder.setView(dialogView);
        // Created before the listeners are set so both lambdas can capture the dialog they must
        // close.
        AlertDialog dialog = builder.create();

        Button refreshButton = dialogView.findViewById(R.id.refreshButton);
        Button closeButton = dialogView.findViewById(R.id.closeButton);

        refreshButton.setOnClickListener(v -> onRetryClick(dialog,v));
        closeButton.setOnClickListener(v -> dismissDialog(dialog,v));
        dialog.show();
    }
    /**
     * True only when there is an active network and it reports connected; with no active network
     * getActiveNetworkInfo returns null and the result is false.
     */
    private boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
    private static void dismissDialog(AlertDialog dialog ,View v) {
        dialog.dismiss();
    }
    /**
     * Re-checks the network: on success it only closes the dialog and does not launch the game, so
     * the game button must be tapped again; on failure the dialog stays open and a short toast is
     * shown.
     */
    private void onRetryClick(AlertDialog dialog,View v) {
        if (isNetworkAvailable(this)) {
            dialog.dismiss();
        } else {
            Toast.makeText(this, "Still no internet. Please check your connection.", Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Routes the on-screen back button through onBackPressed so both back paths play the same exit
     * transition.
     */
    private void onBackButtonClick(View v) {
        onBackPressed();
    }
    @Override
    public void onBackPressed() {
        // Default back handling runs first, then the exit transition is applied.
        super.onBackPressed();
        ActivityTransitions.exit(activity);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding must be inflated and set as content before any view field below is read.
        binding = GameHomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRootView());

        activity = this;

        onlineView = binding.bannerText;
        offlineView = binding.localImage;

        // Connectivity is read once here; the banner and the choice between text and image do not
        // change if the network comes or goes later.
        if (isNetworkAvailable(this)) {
            // The banner ad is requested only when online at start; offline, the container stays
            // empty and the local image takes its place.
            InterstitialManager.getInstance(this).loadBanner(binding.bannerContainer1);
            onlineView.setVisibility(View.VISIBLE);
            offlineView.setVisibility(View.GONE);
        } else {
            onlineView.setVisibility(View.GONE);
            offlineView.setVisibility(View.VISIBLE);
        }

        Window window = getWindow();
        // setStatusBarColor takes effect only with system-bar background drawing on and
        // translucent status off, hence both flag changes before the color is set.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(getResources().getColor(R.color.color_white));

        binding.backButton.setOnClickListener(this::onBackButtonClick);

        // Buttons are wired by binding field and their numbers do not follow the order of the
        // handlers; this pairing is the only link between a button and its game.
        binding.btnGame1.setOnClickListener(this::onWordpicsClick);
        binding.btnGame6.setOnClickListener(this::onWordSearchGameClick);
        binding.btnGame3.setOnClickListener(this::onPicswordClick);
        binding.btnGame4.setOnClickListener(this::onMathWordSearchClick);
        binding.btnGame5.setOnClickListener(this::onHalloweenClick);
        binding.btnGame2.setOnClickListener(this::onWordmasterClick);
        binding.btnGame7.setOnClickListener(this::onFruitsVegetablesClick);
        binding.btnGame8.setOnClickListener(this::onCircleWordClick);
        binding.btnGame9.setOnClickListener(this::onHiddenWordsClick);
        binding.btnGame10.setOnClickListener(this::onWordleClick);
        binding.btnGame11.setOnClickListener(this::onHostedGame2Click);
        binding.btnGame12.setOnClickListener(this::onHostedGame3Click);
        binding.btnGame13.setOnClickListener(this::onHostedGame4Click);
        binding.btnGame14.setOnClickListener(this::onHostedGame5Click);
        binding.btnGame15.setOnClickListener(this::onChangeWordClick);
        binding.btnGame16.setOnClickListener(this::onHexaWordClick);
        binding.btnGame17.setOnClickListener(this::onSuperWordSearchClick);
        binding.btnGame18.setOnClickListener(this::onWordSearchSiteClick);

        // Reachable only while the offline image is visible, since a view set to GONE receives no
        // clicks.
        binding.localImage.setOnClickListener(this::openOfflineAdPopup);
    }
}
