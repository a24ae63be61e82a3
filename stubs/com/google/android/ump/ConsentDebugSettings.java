// Stand-in for Google's User Messaging Platform (consent) SDK, which is not served here: only what the app calls.
package com.google.android.ump;

import android.content.Context;

public final class ConsentDebugSettings {
    public static final class DebugGeography {
        public static final int DEBUG_GEOGRAPHY_EEA = 1;

        private DebugGeography() {}
    }

    final int debugGeography;

    private ConsentDebugSettings(int debugGeography) {
        this.debugGeography = debugGeography;
    }

    public static final class Builder {
        private int debugGeography;

        public Builder(Context context) {}

        public Builder setDebugGeography(int debugGeography) {
            this.debugGeography = debugGeography;
            return this;
        }

        public ConsentDebugSettings build() {
            return new ConsentDebugSettings(debugGeography);
        }
    }
}
