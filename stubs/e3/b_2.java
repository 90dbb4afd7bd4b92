// Stand-in for the Mobile Ads SDK's initialization status.
package e3;

public class b_2 {
}
