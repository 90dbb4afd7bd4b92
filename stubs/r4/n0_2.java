// Stand-in for the consent SDK's form loader (not served by any registry): there is no server, so
// loading never fails; it completes on the main thread, handing a new form to onLoaded.
package r4;

import android.os.Handler;
import android.os.Looper;

import consent.ConsentHelper;
import consent.b_2;

public class n0_2 {

    /** Loads the form: onLoaded gets it on the main thread; onFailed is never called. */
    public void b(ConsentHelper.ConsentInfoCallback onLoaded, ConsentHelper.ConsentFormCallback onFailed) {
        new Handler(Looper.getMainLooper()).post(() -> onLoaded.onConsentInfoUpdated(new b_2()));
    }
}
