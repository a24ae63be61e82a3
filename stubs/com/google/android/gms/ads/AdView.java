// Stand-in for Google Mobile Ads, which is not served here: only what the app calls, no ads are fetched.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A banner: once loaded, a grey strip of the ad size's height. */
public class AdView extends FrameLayout {
    private AdSize adSize;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** No ad is fetched, so the id is not kept. */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void loadAd(AdRequest request) {
        setMinimumHeight((int) (adSize.height * getResources().getDisplayMetrics().density));
        setBackgroundColor(Color.LTGRAY);
    }
}
