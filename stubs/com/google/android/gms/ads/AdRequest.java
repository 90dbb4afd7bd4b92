// Stand-in for the Mobile Ads SDK's ad request, built by new AdRequest.Builder().build().
package com.google.android.gms.ads;

public class AdRequest {

    /** The request's builder. */
    public static class Builder {
        /** Builds the request. */
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
