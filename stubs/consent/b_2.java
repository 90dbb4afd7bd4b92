// Stand-in for the consent SDK's consent form (not served by any registry): there is no consent
// server or UI, so showing the form and closing it records consent as given.
package consent;

import android.app.Activity;

public class b_2 {

    /** Called when the form is closed; formError is null when it closed normally. */
    public interface a_2 {
        void a(e_2 formError);
    }

    /** Shows the form: records consent as given, then calls listener.a(null). */
    public void a(Activity activity, a_2 listener) {
        c_2.record(activity);
        listener.a(null);
    }
}
