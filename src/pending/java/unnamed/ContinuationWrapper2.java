/*
 * Continuation for InAppPurchaseLoader.queryPurchases: when resumed, it stores the result, flags
 * label and calls queryPurchases again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ContinuationWrapper2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final InAppPurchaseLoader owner;

    public ContinuationWrapper2(InAppPurchaseLoader inAppPurchaseLoader, Continuation continuationWrapper) {
        super(continuationWrapper);
        this.owner = inAppPurchaseLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the sign bit; the other bits of label are kept.
        this.label = this.label | Integer.MIN_VALUE;
        return this.owner.queryPurchases(this);
    }
}
