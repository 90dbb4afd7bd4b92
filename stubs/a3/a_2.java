// Stand-in for the Mobile Ads SDK's app open ad: shown, it reports shown, then dismissed.
package a3;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.MobileAds;

import y2.d_2;
import y2.f_2;
import y2.j_2;

public class a_2 {
    private j_2 callback;

    /** Loads an app open ad. */
    public static void c(Context context, String adUnitId, f_2 request, a_3 loadCallback) {
        MobileAds.load(new a_2(), loadCallback);
    }

    /** Sets the full-screen content callback. */
    public void d(j_2 callback) {
        this.callback = callback;
    }

    /** Shows the ad. */
    public void e(Activity activity) {
        MobileAds.fullScreenAdsShown++;
        if (callback != null) {
            callback.e();
            callback.b();
        }
    }

    /** The app open ad's load callback. */
    public abstract static class a_3 extends d_2 {
    }
}
