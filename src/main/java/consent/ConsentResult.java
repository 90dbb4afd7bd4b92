package consent;

import com.google.android.ump.FormError;

/** What a consent flow ended with: the form error, or null when it ended without one. */
public class ConsentResult {
    public final FormError formError;

    public ConsentResult(FormError formError) {
        this.formError = formError;
    }
}
