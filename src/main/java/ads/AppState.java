package ads;

/**
 * App-wide ad state. isShowingFullScreenAd is true while an interstitial is on screen, so the
 * app open ad is not shown over it.
 */
public abstract class AppState {
    public static boolean isShowingFullScreenAd = false;
}
