package unnamed;

import java.util.List;

public final class BillingManager {
    public final Invokable callback;

    public BillingManager(Invokable onPurchasesConsumeResult) {
        this.callback = onPurchasesConsumeResult;
    }

    public final void reportError(BillingResponse billingResult, String debugMessage) {
        Invokable onPurchasesConsumeResult = this.callback;
        billingResult.getClass();
        debugMessage.getClass();
        // Response code 0 means success; the callback receives only that outcome as a Boolean.
        boolean isOK = billingResult.responseCode == 0;
        if (!isOK) {
            Logging.logger.tag("BillingManager");
            TypedDelegate.logError();
        }
        Boolean success = isOK;
        onPurchasesConsumeResult.invoke(success);
    }

    public final void reportPurchases(BillingResponse billingResult, List purchases) {
        Invokable result = this.callback;
        billingResult.getClass();
        purchases.getClass();
        int responseCode = billingResult.responseCode;
        // On failure the callback receives an empty list, so it always gets a list and never null.
        if (responseCode == 0) {
            result.invoke(purchases);
        } else {
            TypedDelegate typedDelegate = Logging.logger;
            Object[] objArr = new Object[0];
            typedDelegate.getClass();
            TypedDelegate.logError(objArr);
            result.invoke(EmptyList.INSTANCE);
        }
    }

    /**
     * The name is ignored; this constructor behaves the same as the one-argument form.
     */
    public BillingManager(String name, Invokable callback) {
        this.callback = callback;
    }
}
