/*
 * Runs an action chosen by an integer kind when a value is accepted. Only kind 4 is handled: the
 * accepted value is a list position in a CreditAdapter, and the product at that position is sent
 * to the application's billing client to start a purchase. Any other kind throws
 * IllegalArgumentException.
 */
package unnamed;



import com.android.billingclient.api.ProductDetails;
import com.ixlefen.fakemessages.MyApplication;
import com.ixlefen.fakemessages.screens.credit.CreditActivity;

import java.util.Objects;

public final class ActionConsumer implements androidx.core.util.Consumer {
    /**
     * Selects the branch in accept; CreditAdapter creates its listeners with 4.
     */
    public final int kind;
    /**
     * The object the action works on; for kind 4 it must be a CreditAdapter, or the cast in accept
     * throws.
     */
    public final Object target;

    public ActionConsumer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
    /**
     * Performs the given action with the specified argument.
     *
     * @param o the argument to the action
     */
    @Override
    public final void accept(Object o) {
        switch (this.kind) {
            case 4:
                CreditAdapter adapter = (CreditAdapter) this.target;
                // The accepted value must be a boxed Integer index into the adapter's current
                // list; an out-of-range index throws from get.
                int position = ((Integer) o).intValue();
                PurchaseItem creditItem = (PurchaseItem) adapter.getCurrentList().get(position);
                Objects.requireNonNull(creditItem);
                CreditActivity activity = adapter.activity;
                activity.getClass();
                ProductDetails productDetails = creditItem.purchase;
                ((MyApplication) activity.getApplication()).getBillingClient().launchBillingFlow(activity, productDetails, null);
                break;
            default:
                throw new IllegalArgumentException("No action of kind " + this.kind);
        }
    }


}
