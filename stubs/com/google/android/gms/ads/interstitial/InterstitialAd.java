// Stand-in for Google Mobile Ads, which is not served here: only what the app calls, no ads are fetched.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

/** The ad is a plain dialog; closing it is the dismissal. */
public final class InterstitialAd {
    /** As if fetched over the network: the answer comes this much later. */
    private static final long LOAD_MILLIS = 500;

    private FullScreenContentCallback callback;

    private InterstitialAd() {}

    /** Answers on the main thread: an ad for a non-empty ad unit id, an error for an empty one. */
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback loadCallback) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (adUnitId.isEmpty()) {
                loadCallback.onAdFailedToLoad(new LoadAdError());
            } else {
                loadCallback.onAdLoaded(new InterstitialAd());
            }
        }, LOAD_MILLIS);
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /** The dismissal goes to the callback that is set when it happens. */
    public void show(Activity activity) {
        new AlertDialog.Builder(activity)
                .setMessage("Ad")
                .setPositiveButton("Close", null)
                .setOnDismissListener(dialog -> {
                    if (callback != null) {
                        callback.onAdDismissedFullScreenContent();
                    }
                })
                .show();
    }
}
