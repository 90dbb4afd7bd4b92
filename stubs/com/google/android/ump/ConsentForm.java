// Stand-in for the consent SDK's consent form (not served by any registry): there is no consent
// server or UI, so showing the form and closing it records consent as given.
package com.google.android.ump;

import android.app.Activity;

public class ConsentForm {

    /** Called when the form is closed; formError is null when it closed normally. */
    public interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }

    /** Shows the form: records consent as given, then calls listener.onConsentFormDismissed(null). */
    public void show(Activity activity, OnConsentFormDismissedListener listener) {
        ConsentInformation.record(activity);
        listener.onConsentFormDismissed(null);
    }
}
