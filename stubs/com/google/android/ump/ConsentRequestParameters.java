// Stand-in for Google's User Messaging Platform (consent) SDK, which is not served here: only what the app calls.
package com.google.android.ump;

public final class ConsentRequestParameters {
    /** From the debug settings; 0 when there are none. */
    final int debugGeography;

    private ConsentRequestParameters(int debugGeography) {
        this.debugGeography = debugGeography;
    }

    public static final class Builder {
        private int debugGeography;

        public Builder setConsentDebugSettings(ConsentDebugSettings settings) {
            debugGeography = settings.debugGeography;
            return this;
        }

        /** Nothing here depends on it. */
        public Builder setTagForUnderAgeOfConsent(boolean underAge) {
            return this;
        }

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters(debugGeography);
        }
    }
}
