// Stand-in for Play services basement's precondition helper (not served by any registry): the null check.
package c4;

public class g_2 {

    /** Returns reference; throws NullPointerException when it is null. */
    public static <T> T k(T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }
}
