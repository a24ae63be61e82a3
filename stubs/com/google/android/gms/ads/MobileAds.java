// Stand-in for Google Mobile Ads, which is not served here: only what the app calls, no ads are fetched.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MobileAds {
    private MobileAds() {}

    /** Reports completion on the main thread. */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(new InitializationStatus() {}));
    }
}
