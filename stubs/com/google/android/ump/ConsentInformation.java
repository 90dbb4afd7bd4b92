// Stand-in for the consent SDK's consent information (not served by any registry): whether consent
// was recorded, kept in the app's SharedPreferences. Consent starts not given.
package com.google.android.ump;

import android.content.Context;
import android.content.SharedPreferences;

public class ConsentInformation {
    static final String PREFS = "consent_info";
    static final String KEY_GIVEN = "consent_given";

    private final Context context;

    public ConsentInformation(Context context) {
        this.context = context;
    }

    /** Whether ads may be requested, i.e. whether consent was recorded. */
    public boolean canRequestAds() {
        return prefs(context).getBoolean(KEY_GIVEN, false);
    }

    static void record(Context context) {
        prefs(context).edit().putBoolean(KEY_GIVEN, true).apply();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
