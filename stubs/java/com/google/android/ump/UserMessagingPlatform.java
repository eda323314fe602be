// Stand-in for Google's User Messaging Platform (no registry serves it): consent is never
// required here, so no form is ever loaded or shown.
package com.google.android.ump;

import android.app.Activity;

public final class UserMessagingPlatform {
    private UserMessagingPlatform() {
    }

    public interface OnConsentFormLoadSuccessListener {
        void onConsentFormLoadSuccess(ConsentForm consentForm);
    }

    public interface OnConsentFormLoadFailureListener {
        void onConsentFormLoadFailure(FormError formError);
    }

    /** Consent is not required: no form is shown and the listener hears a dismissal without error. */
    public static void loadAndShowConsentFormIfRequired(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        // Ignores the activity and any stored consent status; the listener runs before this
        // returns.
        listener.onConsentFormDismissed(null);
    }
}
