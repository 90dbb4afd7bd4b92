// Stand-in for the Mobile Ads SDK's full-screen content callback: b() dismissed, c(error) failed to
// show, e() shown.
package y2;

public abstract class j_2 {
    public void b() {
    }

    public void c(a_2 adError) {
    }

    public void e() {
    }
}
