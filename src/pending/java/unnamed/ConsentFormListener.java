/*
 * Handles the consent form closing: a returned error is logged under the AdsInitializer tag, then
 * ads initialization is resumed.
 */
package unnamed;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

public final class ConsentFormListener implements ConsentForm.OnConsentFormDismissedListener {
    public final AdsInitializer initializer;

    public ConsentFormListener(AdsInitializer initializer) {
        this.initializer = initializer;
    }

    @Override
    public void onConsentFormDismissed(FormError formError) {
        if (formError != null) {
            LogTree tree = Logger.tree;
            tree.tag("AdsInitializer");
            formError.getErrorCode();
            formError.getMessage();
            Diagnostics.report();
        }
        // Reached on both the error path and the success path, so a form error does not stop the
        // flow here.
        this.initializer.continueInitialization();
    }
}
