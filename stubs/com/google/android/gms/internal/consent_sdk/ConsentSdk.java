// Stand-in for the consent SDK's entry point (not served by any registry): hands out the consent
// information and the form loader for a Context. Nothing is cached in a static.
package com.google.android.gms.internal.consent_sdk;

import android.content.Context;

import com.google.android.ump.ConsentInformation;

public class ConsentSdk {
    private final Context context;

    private ConsentSdk(Context context) {
        this.context = context;
    }

    public static ConsentSdk get(Context context) {
        Context app = context.getApplicationContext();
        return new ConsentSdk(app != null ? app : context);
    }

    /** The consent information. */
    public ConsentInformation getConsentInformation() {
        return new ConsentInformation(context);
    }

    /** The consent form loader. */
    public ConsentFormLoader getFormLoader() {
        return new ConsentFormLoader();
    }
}
