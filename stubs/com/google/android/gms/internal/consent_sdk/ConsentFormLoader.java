// Stand-in for the consent SDK's form loader (not served by any registry): there is no server, so
// loading never fails; it completes on the main thread, handing a new form to onLoaded.
package com.google.android.gms.internal.consent_sdk;

import android.os.Handler;
import android.os.Looper;

import com.google.android.ump.ConsentForm;

import consent.ConsentHelper;

public class ConsentFormLoader {

    /** Loads the form: onLoaded gets it on the main thread; onFailed is never called. */
    public void load(ConsentHelper.ConsentInfoCallback onLoaded, ConsentHelper.ConsentFormCallback onFailed) {
        new Handler(Looper.getMainLooper()).post(() -> onLoaded.onConsentInfoUpdated(new ConsentForm()));
    }
}
