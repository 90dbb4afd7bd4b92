// Stand-in for the Mobile Ads SDK's entry point (play-services-ads is served by no registry). There
// is no ad server: every load completes on the main thread with an ad that shows nothing, or fails
// with loadError while a caller has set one, so the app's fallbacks can be driven.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import e3.b_2;
import e3.c_2;
import y2.d_2;
import y2.k_2;

public class MobileAds {
    /** While set, loads fail with this error. */
    public static k_2 loadError;
    /** Whether the SDK was started, and how many full-screen ads were shown since. */
    public static boolean initialized;
    public static int fullScreenAdsShown;

    public static void a(Context context) {
        initialized = true;
    }

    public static void b(Context context, c_2 listener) {
        a(context);
        new Handler(Looper.getMainLooper()).post(() -> listener.a(new b_2()));
    }

    /** Completes a load on the main thread: the error while one is set, else the ad. */
    public static void load(Object ad, d_2 callback) {
        k_2 error = loadError;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (error != null) {
                callback.a(error);
            } else {
                callback.b(ad);
            }
        });
    }
}
