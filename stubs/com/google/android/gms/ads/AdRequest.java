// Stand-in for Google Mobile Ads, which is not served here: only what the app calls, no ads are fetched.
package com.google.android.gms.ads;

public final class AdRequest {
    private AdRequest() {}

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
