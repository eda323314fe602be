package unnamed;

import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

public final class BillingManager {
    public final Function1 callback;

    public BillingManager(Function1 onPurchasesConsumeResult) {
        this.callback = onPurchasesConsumeResult;
    }

    public final void reportError(BillingResponse billingResult, String debugMessage) {
        Function1 onPurchasesConsumeResult = this.callback;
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
        Function1 result = this.callback;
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
    public BillingManager(String name, Function1 callback) {
        this.callback = callback;
    }
}
