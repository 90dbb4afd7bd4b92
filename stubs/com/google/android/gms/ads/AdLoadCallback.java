// Stand-in for the Mobile Ads SDK's ad load callback: onAdFailedToLoad(error) when it failed,
// onAdLoaded(ad) when loaded.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    public void onAdLoaded(AdT ad) {
    }
}
