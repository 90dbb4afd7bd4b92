// Stand-in for the consent SDK's entry point (not served by any registry): hands out the consent
// information and the form loader for a Context. Nothing is cached in a static.
package r4;

import android.content.Context;

import consent.c_2;

public class x0_2 {
    private final Context context;

    private x0_2(Context context) {
        this.context = context;
    }

    public static x0_2 a(Context context) {
        Context app = context.getApplicationContext();
        return new x0_2(app != null ? app : context);
    }

    /** The consent information. */
    public c_2 b() {
        return new c_2(context);
    }

    /** The consent form loader. */
    public n0_2 c() {
        return new n0_2();
    }
}
