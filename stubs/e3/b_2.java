package e3;

/** Stand-in for the Mobile Ads SDK's initialization status. */
public class b_2 {
}
