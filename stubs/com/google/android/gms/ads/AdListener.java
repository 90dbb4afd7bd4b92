// Stand-in for the Mobile Ads SDK's ad listener: onAdFailedToLoad(error) load failed, onAdLoaded()
// loaded.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    public void onAdLoaded() {
    }
}
