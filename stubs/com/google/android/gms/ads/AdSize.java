// Stand-in for Google Mobile Ads, which is not served here: only what the app calls, no ads are fetched.
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {
    /** In dp. */
    final int width, height;

    private AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** A banner as wide as asked, 50 dp high. */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize(width, 50);
    }
}
