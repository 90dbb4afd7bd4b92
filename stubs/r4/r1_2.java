// Stand-in for the consent SDK's main-thread check (not served by any registry).
package r4;

import android.os.Looper;

public class r1_2 {

    /** Throws IllegalStateException when not called on the main thread. */
    public static void a() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Must be called from the main thread.");
        }
    }
}
