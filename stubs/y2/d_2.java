// Stand-in for the Mobile Ads SDK's ad load callback: a(error) when it failed, b(ad) when loaded.
package y2;

public abstract class d_2 {
    public void a(k_2 loadAdError) {
    }

    public void b(Object ad) {
    }
}
