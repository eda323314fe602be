/*
 * Adapts the Google User Messaging Platform consent callbacks to static handlers: each callback
 * passes the stored consentManager and listener, together with its FormError or loaded
 * ConsentForm, to a different static method of the consentManager's class. It keeps no other
 * state, so one instance can serve the info-update failure, form-load success and form-load
 * failure events at once.
 */
package unnamed;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

public final class ConsentFormCallbacks
    implements ConsentInformation.OnConsentInfoUpdateFailureListener,
        UserMessagingPlatform.OnConsentFormLoadSuccessListener,
        UserMessagingPlatform.OnConsentFormLoadFailureListener {

  public final com.applovin.impl.privacy.cmp.a consentManager;
  public final com.applovin.impl.privacy.cmp.a.a_2 listener;

  public ConsentFormCallbacks(com.applovin.impl.privacy.cmp.a consentManager,
      com.applovin.impl.privacy.cmp.a.a_2 listener) {
    this.consentManager = consentManager;
    this.listener = listener;
  }

  @Override public void onConsentInfoUpdateFailure(FormError error) {
    com.applovin.impl.privacy.cmp.a.h(consentManager, listener, error);
  }

  @Override public void onConsentFormLoadSuccess(ConsentForm consentForm) {
    com.applovin.impl.privacy.cmp.a.d(consentManager, listener, consentForm);
  }

  @Override public void onConsentFormLoadFailure(FormError error) {
    com.applovin.impl.privacy.cmp.a.a(consentManager, listener, error);
  }
}
