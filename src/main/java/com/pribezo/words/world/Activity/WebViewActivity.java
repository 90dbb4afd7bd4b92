/*
 * Shows the page named by the "URL" intent extra full screen, in a WebView with JavaScript and DOM
 * storage enabled, with a banner ad or a tappable fallback image. The banner is requested only
 * when a connected network is reported, and a failed load swaps it for the image, which opens
 * OfflineAdPopup. The "LANDSCAPE" extra picks the orientation and the visibility of frameCon. The
 * back key and a tap on a draggable floating button open the same exit dialog, and only its exit
 * button finishes the activity. Pause, resume and destroy are passed on to the banner.
 */
package com.pribezo.words.world.Activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pribezo.words.world.R;

import ads.InterstitialManager;

import anim.ActivityTransitions;

import app.ui.binding.ExitDialogBinding;

/**
 * Covers the setJavaScriptEnabled(true) call in onCreate, which lint would otherwise flag.
 */
@SuppressLint("SetJavaScriptEnabled")
public class WebViewActivity extends Activity {

    //creating variables on below line.
    private WebView webView;
    /**
     * Shown while progress is below 100, then hidden 2500 ms after progress reaches 100.
     */
    private LottieAnimationView loadingAnimation;
    private AdView adView;
    /**
     * Takes the banner's place when offline or when the banner fails to load; tapping it opens
     * OfflineAdPopup.
     */
    private ImageView localImage;
    private FloatingActionButton fab;

    /**
     * Returns false when there is no active network or it is not connected, and onCreate then
     * never requests a banner.
     */
    private boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    private void onLocalImageClick(View view) {
        startActivity(new Intent(WebViewActivity.this, OfflineAdPopup.class));
        ActivityTransitions.enter(WebViewActivity.this);
    }

    /**
     * Dismisses the dialog, finishes the page and plays the exit transition.
     */
    private void onPopupDismissClick(Dialog dialog, View view) {
        // The dialog is dismissed before finish() so its window is not left attached to a
        // finishing activity.
        dialog.dismiss();
        finish();
        ActivityTransitions.exit(WebViewActivity.this);
    }

    /**
     * Silences the warning for the FAB touch listener, which handles taps itself rather than
     * calling performClick.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);

        //Initialize the Mobile Ads SDK.
        MobileAds.initialize(WebViewActivity.this, initializationStatus -> onAdsInitialized(initializationStatus));

        //Set the FLAGS for full screen layout
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        //Creating an instance for View.
        adView = findViewById(R.id.adView);
        localImage = findViewById(R.id.local_image);
        FrameLayout frameCon = findViewById(R.id.framecon);

        // Offline, the fallback image is shown at once; online, the listener below sets the
        // visibility when the load succeeds or fails.
        if (isNetworkAvailable(WebViewActivity.this)) {
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError adError) {
                    Log.e("AdMob", "Ad failed to load: " + adError.getMessage());
                    adView.setVisibility(View.GONE);
                    localImage.setVisibility(View.VISIBLE);
                }
                @Override
                public void onAdLoaded() {
                    adView.setVisibility(View.VISIBLE);
                    localImage.setVisibility(View.GONE);
                }
            });
            adView.loadAd(adRequest);
        }
        else {
            adView.setVisibility(View.GONE);
            localImage.setVisibility(View.VISIBLE);
        }

        //Creating an instance for WebView.
        webView = findViewById(R.id.webView1);
        loadingAnimation = findViewById(R.id.loadingSpinner);

        // initializing our webview client.
        webView.setWebViewClient(new WebViewClient());

        //Enabling JavaScript for rendering HTML5
        webView.getSettings().setJavaScriptEnabled(true);

        //Enabling Local Storage for the web content
        webView.getSettings().setDomStorageEnabled(true);

        // Every report of progress 100 schedules its own delayed hide, so the spinner stays up for
        // 2500 ms after each completed load.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                if (progress < 100) {
                    // Loading is in progress, show loading spinner
                    loadingAnimation.setVisibility(View.VISIBLE);
                } else {
                    // Loading is complete, show loading spinner for 2500 milliseconds and then hide after 2500 milliseconds
                    loadingAnimation.setVisibility(View.VISIBLE);
                    // The no-argument Handler uses the looper of the calling thread, which is the
                    // UI thread delivering this callback, so the Runnable can touch views.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            loadingAnimation.setVisibility(View.GONE);
                            webView.setVisibility(View.VISIBLE);
                            // show the web page content after the loading spinner is hidden
                        }
                    }, 2500);
                }
            }
        });

        localImage.setOnClickListener(view ->
                onLocalImageClick(view));

        // Null when the extra is absent, in which case no page is loaded.
        String url = getIntent().getStringExtra("URL");

        // checks if the "LANDSCAPE" boolean extra is set in the Intent
        if (getIntent().getBooleanExtra("LANDSCAPE", false)) {
            // set the orientation to landscape
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            frameCon.setVisibility(View.GONE);
        } else {
            // set the orientation to portrait
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            frameCon.setVisibility(View.VISIBLE);
        }

        //Validating the url.
        if (url != null) {
            webView.loadUrl(url);
        }


        fab = findViewById(R.id.fabtn);

        // Drag handling: ACTION_DOWN stores the offset between the view position and the raw
        // finger position, so ACTION_MOVE can place the view at the finger position plus that
        // offset without a jump. For example, a view at x=100 with the finger at rawX=130 gives
        // offsetX=-30, and moving the finger to 200 puts the view at 170.
        fab.setOnTouchListener(new View.OnTouchListener() {
            private float offsetX, offsetY;
            // Reset to 0 on ACTION_DOWN and set to 2 by any ACTION_MOVE, however small. ACTION_UP
            // opens the dialog only when it is not 2.
            private int fabState = 0;

            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // The screen size is read on every event, so the clamping follows rotation.
                DisplayMetrics displayMetrics = WebViewActivity.this.getResources().getDisplayMetrics();
                int deviceWidth = displayMetrics.widthPixels;
                int deviceHeight = displayMetrics.heightPixels;

                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        offsetX = view.getX() - event.getRawX();
                        offsetY = view.getY() - event.getRawY();
                        fabState = 0;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        float x = event.getRawX() + offsetX;
                        float y = event.getRawY() + offsetY;
                        // Clamps so the whole button stays within the display. With deviceWidth
                        // 1080 and a 150 px wide button, x=1000 becomes 930.
                        if (x < 0) {
                            x = 0;
                        } else if (x + view.getWidth() > deviceWidth) {
                            x = deviceWidth - view.getWidth();
                        }
                        if (y < 0) {
                            y = 0;
                        } else if (y + view.getHeight() > deviceHeight) {
                            y = deviceHeight - view.getHeight();
                        }
                        view.setX(x);
                        view.setY(y);
                        fabState = 2;
                        break;
                    case MotionEvent.ACTION_UP:
                        if (fabState == 2) {
                            // If the FAB was dragged, don't show the popup
                        } else {
                            // If the FAB was not dragged, show the popup
                            showExitDialog();
                        }
                        break;
                    // Other actions, such as cancel, are left unconsumed, and they do not change
                    // fabState.
                    default:
                        return false;
                }
                // Consuming ACTION_DOWN is what keeps the following MOVE and UP events coming to
                // this listener.
                return true;
            }
        });
    }

    /**
     * Leaving the page happens only through the dialog's exit button, because super is not called.
     */
    @Override
    public void onBackPressed() {
        showExitDialog();
    }

    /**
     * Builds a new dialog on each call, with a transparent window background, full width and
     * wrap-content height. InterstitialManager places a native ad into bannerContainer.
     */
    private void showExitDialog() {
        Dialog dialog = new Dialog(WebViewActivity.this);

        ExitDialogBinding binding = ExitDialogBinding.inflate(getLayoutInflater());

        //Setting the Dialog Background to Transparent.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setContentView(binding.getRootView());
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // Get the InterstitialManager instance and call the showNativeAd() method
        InterstitialManager interstitialManager = InterstitialManager.getInstance(WebViewActivity.this);
        interstitialManager.showNativeAd(binding.bannerContainer);

        // Exit dismisses the dialog and finishes through onPopupDismissClick, while cancel only
        // dismisses and keeps the page.
        View yesButton = binding.exitButton;
        View noButton = binding.cancelButton;

        yesButton.setOnClickListener(view ->
                onPopupDismissClick(dialog, view));

        noButton.setOnClickListener(view ->
                dismissDialog(dialog, view));
        dialog.show();
    }

    /**
     * Passed to MobileAds.initialize; the banner request in onCreate does not wait for it.
     */
    private static void onAdsInitialized(InitializationStatus initializationStatus) {
        // Nothing to do once the SDK is initialized
    }

    // Helper method to dismiss the dialog
    private static void dismissDialog(Dialog dialog, View v) {
        dialog.dismiss();
    }

    @Override
    protected void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // The banner is paused before super.onPause and resumed after super.onResume.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

}
