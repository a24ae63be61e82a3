// Stand-in for Google's User Messaging Platform (consent) SDK, which is not served here: only what the app calls.
package com.google.android.ump;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class UserMessagingPlatform {
    public interface OnConsentFormLoadSuccessListener {
        void onConsentFormLoadSuccess(ConsentForm form);
    }

    public interface OnConsentFormLoadFailureListener {
        void onConsentFormLoadFailure(FormError error);
    }

    private UserMessagingPlatform() {}

    public static ConsentInformation getConsentInformation(Context context) {
        return new ConsentInformation(context);
    }

    /** Answers on the main thread with a form. */
    public static void loadConsentForm(Context context, OnConsentFormLoadSuccessListener success,
                                       OnConsentFormLoadFailureListener failure) {
        new Handler(Looper.getMainLooper()).post(() -> success.onConsentFormLoadSuccess(new ConsentForm()));
    }
}
