package ads;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Loads and shows the app's interstitial, and puts banner and native ads into containers. The
 * context of the latest getInstance call is the one an interstitial is shown from.
 */
public class InterstitialManager {
    private static InterstitialManager instance;
    private Context context;
    private InterstitialAd interstitialAd;
    private boolean isLoading = false;

    public static synchronized InterstitialManager getInstance(Context context) {
        if (instance == null) {
            instance = new InterstitialManager();
        }
        instance.context = context;
        return instance;
    }

    /** Starts loading an interstitial unless one is loaded or loading, or consent is missing. */
    public void loadAd() {
        if (isLoading || interstitialAd != null || !ConsentManager.getInstance(context).canRequestAds()) {
            return;
        }
        isLoading = true;
        InterstitialAd.load(context, AdUnits.INTERSTITIAL_AD_UNIT_ID, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                isLoading = false;
            }

            @Override
            public void onAdLoaded(InterstitialAd ad) {
                interstitialAd = ad;
                isLoading = false;
            }
        });
    }

    /**
     * Shows the loaded interstitial and calls back with true once it is dismissed. With none
     * ready, or when it fails to show, it calls back with false at once. Either way the next one
     * starts loading.
     */
    public void showAd(OnAdClosedListener listener) {
        if (interstitialAd == null || !(context instanceof Activity)) {
            listener.onAdClosed(false);
            loadAd();
            return;
        }
        InterstitialAd ad = interstitialAd;
        interstitialAd = null;
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                AppState.isShowingFullScreenAd = false;
                listener.onAdClosed(true);
                loadAd();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                AppState.isShowingFullScreenAd = false;
                listener.onAdClosed(false);
                loadAd();
            }
        });
        AppState.isShowingFullScreenAd = true;
        ad.show((Activity) context);
    }

    /** Puts a banner ad into the container and starts its load. */
    public void loadBanner(FrameLayout container) {
        showAdView(container, AdUnits.BANNER_AD_UNIT_ID);
    }

    /** Puts a native ad into the container and starts its load. */
    public void showNativeAd(FrameLayout container) {
        showAdView(container, AdUnits.NATIVE_AD_UNIT_ID);
    }

    private void showAdView(FrameLayout container, String adUnitId) {
        AdView adView = new AdView(container.getContext());
        adView.setAdUnitId(adUnitId);
        container.removeAllViews();
        container.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }

    public interface OnAdClosedListener {
        void onAdClosed(boolean wasShown);
    }
}
