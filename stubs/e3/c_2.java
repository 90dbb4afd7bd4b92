package e3;

/** Stand-in for the Mobile Ads SDK's initialization listener. */
public interface c_2 {
    void a(b_2 initializationStatus);
}
