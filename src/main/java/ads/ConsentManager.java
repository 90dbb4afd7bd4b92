package ads;

import android.app.Activity;
import android.content.Context;

import consent.ConsentHelper;
import consent.ConsentResult;

/**
 * Gathers the user's consent through the consent SDK and tells whether ads may be requested.
 */
public class ConsentManager {
    private static ConsentManager instance;
    private final Context context;

    private ConsentManager(Context context) {
        this.context = context;
    }

    public static synchronized ConsentManager getInstance(Context context) {
        if (instance == null) {
            instance = new ConsentManager(context.getApplicationContext());
        }
        return instance;
    }

    public boolean canRequestAds() {
        return ConsentHelper.getConsentInformation(context).canRequestAds();
    }

    /**
     * Runs the consent flow (the form is shown only while consent is missing) and hands the
     * listener its result when the flow ends.
     */
    public void addListener(Activity activity, OnConsentUpdatedListener listener) {
        ConsentHelper.loadConsentForm(activity,
                formError -> listener.onConsentUpdated(new ConsentResult(formError)));
    }

    public interface OnConsentUpdatedListener {
        void onConsentUpdated(ConsentResult consentResult);
    }
}
