// Stand-in for the Mobile Ads SDK's entry point (play-services-ads is served by no registry). There
// is no ad server: every load completes on the main thread with an ad that shows nothing, or fails
// with loadError while a caller has set one, so the app's fallbacks can be driven.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    /** While set, loads fail with this error. */
    public static LoadAdError loadError;
    /** Whether the SDK was started, and how many full-screen ads were shown since. */
    public static boolean initialized;
    public static int fullScreenAdsShown;

    public static void initialize(Context context) {
        initialized = true;
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        initialize(context);
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(new InitializationStatus()));
    }

    /** Completes a load on the main thread: the error while one is set, else the ad. */
    public static <AdT> void load(AdT ad, AdLoadCallback<AdT> callback) {
        LoadAdError error = loadError;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (error != null) {
                callback.onAdFailedToLoad(error);
            } else {
                callback.onAdLoaded(ad);
            }
        });
    }
}
