package com.pribezo.words.world.MainClasses;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

import ads.AdUnits;
import ads.AppState;
import ads.ConsentManager;

/** Application class that loads and shows app open ads when activities change states. */
public class MyApplication2 extends Application implements Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {
    /**
     * Shows an app open ad each time the app comes to the foreground (onStart), using the last
     * activity started while no ad was up.
     */
    private AppOpenAdManager appOpenAdManager;
    private Activity currentActivity;

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStart(owner);
        // currentActivity is null until some activity has started.
        appOpenAdManager.showAdIfAvailable(currentActivity);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        registerActivityLifecycleCallbacks(this);
        // Registers this object as the process lifecycle observer, so onStart is delivered here.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        appOpenAdManager = new AppOpenAdManager();
    }

    /**
     * Loads an app open ad.
     *
     * @param activity the activity used to load the app open ad
     */
    public void showAdIfAvailable(@NonNull Activity activity) {
        // Only starts a load; showing happens from onStart.
        appOpenAdManager.loadAd(activity);
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {}

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        // Updating the currentActivity only when an ad is not showing.
        if (!appOpenAdManager.isShowingAd) {
            currentActivity = activity;
        }
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {}

    @Override
    public void onActivityStopped(@NonNull Activity activity) {}

    @Override
    public void onActivityPaused(@NonNull Activity activity) {}

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {}

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {}

    /** Interface definition for a callback to be invoked when an app open ad is complete. */
    public interface OnShowAdCompleteListener {
        void onShowAdComplete();
    }

    /** Inner class that loads and shows app open ads. */
    private class AppOpenAdManager {

        /**
         * 1000 * 60 * 60 * 4 = 14,400,000 ms; older ads count as unavailable.
         */
        private static final long FOUR_HOURS_MILLISECONDS = 1000L * 60 * 60 * 4;
        private final ConsentManager consentManager = ConsentManager.getInstance(getApplicationContext());

        private AppOpenAd appOpenAd = null;
        private boolean isLoadingAd = false;
        private boolean isShowingAd = false;

        private long loadTime = 0;

        /** Constructor. */
        public AppOpenAdManager() {}

        private void loadAd(Context context) {
            // Do not load ad if there is an unused ad or one is already loading.
            if (isLoadingAd || isAdAvailable()) {
                return;
            }

            isLoadingAd = true;
            AdRequest request = new AdRequest.Builder().build();
            AppOpenAd.load(
                    context,
                    AdUnits.APP_OPEN_AD_UNIT_ID,
                    request,
                    new AppOpenAd.AppOpenAdLoadCallback() {
                        @Override
                        public void onAdLoaded(AppOpenAd ad) {
                            appOpenAd = ad;
                            isLoadingAd = false;
                            // Age is measured from load completion, not from the request.
                            loadTime = (new Date()).getTime();
                        }

                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            // Only the loading flag is cleared; a later show attempt retries the
                            // load.
                            isLoadingAd = false;
                        }
                    });
        }

        private static void doNothing() {

        }

        private void showAdIfAvailable(@NonNull final Activity activity) {
            // Skipped while another full-screen ad is flagged in AppState.
            if (!AppState.isShowingFullScreenAd) {
                showAdIfAvailable(activity, () -> doNothing());
            }
        }

        /**
         * Shows the ad if one isn't already showing.
         *
         * @param activity the activity that shows the app open ad
         * @param onShowAdCompleteListener the listener to be notified when an app open ad is complete
         */
        private void showAdIfAvailable(
                @NonNull final Activity activity,
                @NonNull OnShowAdCompleteListener onShowAdCompleteListener) {
            // If the app open ad is already showing, do not show the ad again.
            if (isShowingAd) {
                return;
            }

            // If the app open ad is not available yet, invoke the callback then load the ad.
            if (!isAdAvailable()) {
                // The listener runs even when nothing is shown, so callers are never left waiting.
                onShowAdCompleteListener.onShowAdComplete();
                if (consentManager.canRequestAds()) {
                    // Loads through currentActivity here, but through the showing activity after a
                    // dismiss or failure.
                    loadAd(currentActivity);
                }
                return;
            }

            appOpenAd.setFullScreenContentCallback(
                    new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Called when fullscreen content is dismissed.
                            // Set the reference to null so isAdAvailable() returns false.
                            appOpenAd = null;
                            isShowingAd = false;

                            onShowAdCompleteListener.onShowAdComplete();
                            if (consentManager.canRequestAds()) {
                                loadAd(activity);
                            }
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                            // Called when fullscreen content failed to show.
                            // Set the reference to null so isAdAvailable() returns false.
                            appOpenAd = null;
                            isShowingAd = false;

                            onShowAdCompleteListener.onShowAdComplete();
                            if (consentManager.canRequestAds()) {
                                loadAd(activity);
                            }
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            // Called when fullscreen content is shown.
                        }
                    });
            // Set before showing so that activity starts caused by the ad leave currentActivity
            // unchanged.
            isShowingAd = true;
            appOpenAd.show(activity);
        }

        /** Check if ad was loaded less than four hours ago. */
        private boolean wasLoadTimeLessThanNHoursAgo() {
            long dateDifference = (new Date()).getTime() - loadTime;
            return (dateDifference < FOUR_HOURS_MILLISECONDS);
        }

        /** Check if ad exists, and if it hasn't expired. */
        private boolean isAdAvailable() {
            return appOpenAd != null && wasLoadTimeLessThanNHoursAgo();
        }
    }
}
