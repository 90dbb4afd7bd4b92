// Stand-in for the consent SDK's "form loaded" listener (not served by any registry): shows the
// loaded form, which then calls the listener.
package r4;

import android.app.Activity;

import consent.ConsentHelper;
import consent.b_2;

public class i0_2 implements ConsentHelper.ConsentInfoCallback {
    private final Activity activity;
    private final b_2.a_2 listener;

    public i0_2(Activity activity, b_2.a_2 listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onConsentInfoUpdated(b_2 consentForm) {
        consentForm.a(activity, listener);
    }
}
