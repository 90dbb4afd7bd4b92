// Stand-in for the consent SDK's main-thread check (not served by any registry).
package com.google.android.gms.internal.consent_sdk;

import android.os.Looper;

public class MainThread {

    /** Throws IllegalStateException when not called on the main thread. */
    public static void check() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Must be called from the main thread.");
        }
    }
}
