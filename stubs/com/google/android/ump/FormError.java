// Stand-in for Google's User Messaging Platform (consent) SDK, which is not served here: only what the app calls.
package com.google.android.ump;

public final class FormError {
}
