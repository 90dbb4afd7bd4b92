// Stand-in for the Mobile Ads SDK's interstitial ad: shown, it reports shown, then dismissed.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.MobileAds;

import y2.d_2;
import y2.f_2;
import y2.j_2;

public class InterstitialAd {
    private j_2 callback;

    public static void load(Context context, String adUnitId, f_2 request, d_2 loadCallback) {
        MobileAds.load(new InterstitialAd(), loadCallback);
    }

    public void setFullScreenContentCallback(j_2 callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        MobileAds.fullScreenAdsShown++;
        if (callback != null) {
            callback.e();
            callback.b();
        }
    }
}
