// Stand-in for Play services basement's precondition helper (not served by any registry): the null check.
package com.google.android.gms.common.internal;

public class Preconditions {

    /** Returns reference; throws NullPointerException when it is null. */
    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }
}
