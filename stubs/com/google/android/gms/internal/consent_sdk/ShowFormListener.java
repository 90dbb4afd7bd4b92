// Stand-in for the consent SDK's "form loaded" listener (not served by any registry): shows the
// loaded form, which then calls the listener.
package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;

import com.google.android.ump.ConsentForm;

import consent.ConsentHelper;

public class ShowFormListener implements ConsentHelper.ConsentInfoCallback {
    private final Activity activity;
    private final ConsentForm.OnConsentFormDismissedListener listener;

    public ShowFormListener(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onConsentInfoUpdated(ConsentForm consentForm) {
        consentForm.show(activity, listener);
    }
}
