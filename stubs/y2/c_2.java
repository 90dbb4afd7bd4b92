// Stand-in for the Mobile Ads SDK's ad listener: e(error) load failed, h() loaded.
package y2;

public abstract class c_2 {
    public void e(k_2 loadAdError) {
    }

    public void h() {
    }
}
