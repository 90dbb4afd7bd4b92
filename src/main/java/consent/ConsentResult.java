package consent;

/** What a consent flow ended with: the form error, or null when it ended without one. */
public class ConsentResult {
    public final e_2 formError;

    public ConsentResult(e_2 formError) {
        this.formError = formError;
    }
}
