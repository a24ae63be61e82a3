// Stand-in for Google's User Messaging Platform (consent) SDK, which is not served here: only what the app calls.
package com.google.android.ump;

import android.app.Activity;
import android.app.AlertDialog;

/** The form is a plain dialog; closing it gives consent. */
public final class ConsentForm {
    public interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError error);
    }

    ConsentForm() {}

    public void show(Activity activity, OnConsentFormDismissedListener listener) {
        new AlertDialog.Builder(activity)
                .setMessage("Consent form")
                .setPositiveButton("OK", null)
                .setOnDismissListener(dialog -> {
                    new ConsentInformation(activity).setConsentStatus(ConsentInformation.ConsentStatus.OBTAINED);
                    listener.onConsentFormDismissed(null);
                })
                .show();
    }
}
