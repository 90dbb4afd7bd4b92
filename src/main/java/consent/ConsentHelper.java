/*
 * Offers two static entry points into the consent SDK. One loads a consent form only when ads
 * cannot yet be requested; the other returns the current consent information. Both reach the SDK
 * through ConsentSdk.get for the given context.
 */
package consent;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.internal.consent_sdk.ConsentFormLoader;
import com.google.android.gms.internal.consent_sdk.ConsentSdk;
import com.google.android.gms.internal.consent_sdk.MainThread;
import com.google.android.gms.internal.consent_sdk.ShowFormListener;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

public abstract class ConsentHelper {

    public static void loadConsentForm(Activity activity, ConsentForm.OnConsentFormDismissedListener callback) {
        // When ads may already be requested, the callback fires at once with a null error and no
        // form is loaded.
        if (ConsentSdk.get(activity).getConsentInformation().canRequestAds()) {
            callback.onConsentFormDismissed(null);
        } else {
            ConsentFormLoader formLoader = ConsentSdk.get(activity).getFormLoader();
            // Checks for the main thread before the load starts. On success, the activity and
            // callback go to ShowFormListener; a failed load passes its argument straight to the
            // callback.
            MainThread.check();
            formLoader.load(
                    new ShowFormListener(activity, callback),
                    callback::onConsentFormDismissed
            );
        }

    }

    public static ConsentInformation getConsentInformation(Context context) {
        return ConsentSdk.get(context).getConsentInformation();
    }

    public interface ConsentFormCallback {
        void onConsentFormLoaded(FormError formError);
    }

    public interface ConsentInfoCallback {
        void onConsentInfoUpdated(ConsentForm consentForm);
    }
}
