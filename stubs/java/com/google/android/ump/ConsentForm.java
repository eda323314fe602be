// Stand-in for Google's User Messaging Platform (no registry serves it): consent is never
// required here, so no form is ever loaded or shown.
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
