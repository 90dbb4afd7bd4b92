package app.startup;

import android.app.Activity;

import com.google.android.gms.ads.MobileAds;

import ads.ConsentManager;
import ads.InterstitialManager;

/** Starts the Mobile Ads SDK once consent allows ad requests, then loads the first interstitial. */
public abstract class AdsInitializer {

    public static void initialize(Activity activity) {
        if (!ConsentManager.getInstance(activity).canRequestAds()) {
            return;
        }
        MobileAds.initialize(activity, initializationStatus -> InterstitialManager.getInstance(activity).loadAd());
    }
}
