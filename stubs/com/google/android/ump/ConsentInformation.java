// Stand-in for Google's User Messaging Platform (consent) SDK, which is not served here: only what the app calls.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

/** The status is kept in the app's preferences, so a consent given stays given. */
public final class ConsentInformation {
    public static final class ConsentStatus {
        public static final int UNKNOWN = 0;
        public static final int NOT_REQUIRED = 1;
        public static final int REQUIRED = 2;
        public static final int OBTAINED = 3;

        private ConsentStatus() {}
    }

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError error);
    }

    private static final String STATUS = "status";
    private final SharedPreferences prefs;

    ConsentInformation(Context context) {
        prefs = context.getSharedPreferences("ump", Context.MODE_PRIVATE);
    }

    /** In the EEA consent is required until a form has been dismissed; elsewhere it is not. */
    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                                         OnConsentInfoUpdateSuccessListener success,
                                         OnConsentInfoUpdateFailureListener failure) {
        if (params.debugGeography != ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA) {
            setConsentStatus(ConsentStatus.NOT_REQUIRED);
        } else if (getConsentStatus() != ConsentStatus.OBTAINED) {
            setConsentStatus(ConsentStatus.REQUIRED);
        }
        new Handler(Looper.getMainLooper()).post(success::onConsentInfoUpdateSuccess);
    }

    public boolean isConsentFormAvailable() {
        return getConsentStatus() == ConsentStatus.REQUIRED;
    }

    public int getConsentStatus() {
        return prefs.getInt(STATUS, ConsentStatus.UNKNOWN);
    }

    void setConsentStatus(int status) {
        prefs.edit().putInt(STATUS, status).apply();
    }
}
