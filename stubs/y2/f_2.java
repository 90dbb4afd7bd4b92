// Stand-in for the Mobile Ads SDK's ad request, built by new f_2.a_2().c().
package y2;

public class f_2 {

    /** The request's builder. */
    public static class a_2 {
        /** Builds the request. */
        public f_2 c() {
            return new f_2();
        }
    }
}
