// Stand-in for the consent SDK's consent information (not served by any registry): whether consent
// was recorded, kept in the app's SharedPreferences. Consent starts not given.
package consent;

import android.content.Context;
import android.content.SharedPreferences;

public class c_2 {
    static final String PREFS = "consent_info";
    static final String KEY_GIVEN = "consent_given";

    private final Context context;

    public c_2(Context context) {
        this.context = context;
    }

    /** Whether ads may be requested, i.e. whether consent was recorded. */
    public boolean a() {
        return prefs(context).getBoolean(KEY_GIVEN, false);
    }

    static void record(Context context) {
        prefs(context).edit().putBoolean(KEY_GIVEN, true).apply();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
