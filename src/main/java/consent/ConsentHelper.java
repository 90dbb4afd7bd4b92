package consent;

import android.app.Activity;
import android.content.Context;

import r4.i0_2;
import r4.n0_2;
import r4.r1_2;
import r4.x0_2;
import consent.b_2;
import consent.c_2;
import consent.e_2;

public abstract class ConsentHelper {

    public static void loadConsentForm(Activity activity, b_2.a_2 callback) {
        Context context = (Context) activity;

        if (x0_2.a(context).b().a()) {
            callback.a(null);
        } else {
            n0_2 formLoader = x0_2.a(context).c();
            r1_2.a();
            formLoader.b(
                    new i0_2(activity, callback),
                    callback::a
            );
        }

    }

    public static c_2 getConsentInformation(Context context) {
        return x0_2.a(context).b();
    }

    public interface ConsentFormCallback {
        void onConsentFormLoaded(e_2 ConsentFormError);
    }

    public interface ConsentInfoCallback {
        void onConsentInfoUpdated(b_2 consentForm);
    }
}
