/*
 * Adapts the Play Billing acknowledge, consume, product-details and purchases-query callbacks onto
 * one Kotlin Function1. Acknowledge and consume responses go through reportError, which hands the
 * callback a Boolean. Product-details and purchase queries go through reportPurchases, which hands
 * it a list. Both treat a response code of 0 as success. Any other code is logged and becomes
 * false or an empty list.
 */
package unnamed;

import timber.log.Timber;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

/**
 * The listener that BillingClient hands to the store for each request; it passes the outcome on to
 * one callback.
 */
public final class BillingManager implements AcknowledgePurchaseResponseListener, ConsumeResponseListener,
        ProductDetailsResponseListener, PurchasesResponseListener {
    /**
     * Gets a Boolean from acknowledge and consume responses, and a List from query responses.
     */
    public final Function1 callback;

    public BillingManager(Function1 onPurchasesConsumeResult) {
        this.callback = onPurchasesConsumeResult;
    }

    public final void reportError(BillingResult billingResult, String debugMessage) {
        Function1 onPurchasesConsumeResult = this.callback;
        // These getClass() calls throw NullPointerException on a null result or message before the
        // callback runs.
        billingResult.getClass();
        debugMessage.getClass();
        boolean isOK = billingResult.getResponseCode() == 0;
        if (!isOK) {
            Timber.Forest.tag("BillingManager");
            Timber.Forest.e((String) null);
        }
        Boolean success = isOK;
        onPurchasesConsumeResult.invoke(success);
    }

    public final void reportPurchases(BillingResult billingResult, List purchases) {
        Function1 result = this.callback;
        billingResult.getClass();
        purchases.getClass();
        int responseCode = billingResult.getResponseCode();
        if (responseCode == 0) {
            result.invoke(purchases);
        } else {
            Timber.Forest typedDelegate = Timber.Forest;
            Object[] objArr = new Object[0];
            typedDelegate.getClass();
            Timber.Forest.e((String) null, objArr);
            // A failure still hands the callback a list, the Kotlin empty list, so receivers need
            // no null check.
            result.invoke(EmptyList.INSTANCE);
        }
    }

    /**
     * The name argument is not stored.
     */
    public BillingManager(String name, Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        reportError(billingResult, billingResult.getDebugMessage());
    }

    @Override
    public final void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
        // The purchase token fills the message slot, which reportError only null-checks.
        reportError(billingResult, purchaseToken);
    }

    @Override
    public final void onProductDetailsResponse(BillingResult billingResult, List productDetails) {
        reportPurchases(billingResult, productDetails);
    }

    @Override
    public final void onQueryPurchasesResponse(BillingResult billingResult, List purchases) {
        reportPurchases(billingResult, purchases);
    }
}
