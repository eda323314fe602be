/*
 * Flow collector with two modes chosen by kind. Kind 0 receives a billing Purchase, adds its
 * credits once per purchase token and then consumes the purchase. Any other kind receives a
 * Boolean and, when it is true, starts a purchase query, handing the coroutine suspension marker
 * back if the query suspends. Granted tokens are kept in a string set in shared preferences next
 * to the credit count, and the credits state flow is set to match.
 */
package unnamed;

import timber.log.Timber;

import android.content.SharedPreferences;

import com.android.billingclient.api.Purchase;

import java.util.Set;
import kotlin.coroutines.Continuation;
import kotlin.collections.EmptySet;
import kotlin.ranges.RangesKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class PurchaseCreditsEmitter implements FlowCollector {

    public final int kind;
    public final InAppPurchaseLoader billingContext;

    public PurchaseCreditsEmitter(InAppPurchaseLoader billingContext, int kind) {
        this.kind = kind;
        this.billingContext = billingContext;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        var contextActions = billingContext;
        var token = UnitValue.instance;
        switch (kind) {
            case 0 -> {
                Purchase purchase = (Purchase) value;
                BillingClient billingClient = contextActions.getBillingClient();
                String purchaseToken = purchase.getPurchaseToken();
                var billingVM2 = contextActions.getBuyMeCoffee();
                SharedPreferences prefs = billingVM2.prefs;
                Set emptySet = EmptySet.INSTANCE;
                Set<String> stringSet = prefs.getStringSet("granted_purchase_tokens", emptySet);
                // A token already in the granted set was credited before, so only consumption is
                // retried, with granter tag 0, and no credits are added twice; a null set counts
                // as empty.
                if ((stringSet == null ? emptySet : stringSet).contains(purchaseToken)) {
                    billingClient.consumePurchase(purchase, new PurchaseTokenGranter(contextActions,
                            purchaseToken, 0));
                    return token;
                }
                Integer credits = null;
                // The first product id found in the product table sets the credit amount; any
                // later products are ignored.
                for (Object product : purchase.getProducts()) {
                    Integer credit = (Integer) BillingProducts.products.get((String) product);
                    if (credit != null) {
                        credits = credit;
                        break;
                    }
                }
                // With no known product, an error is logged and the method returns without
                // consuming the purchase.
                if (credits == null) {
                    purchase.getProducts().toString();
                    Timber.Forest.e((String) null, new Object[0]);
                    return token;
                }
                int credit = credits;
                // A zero or negative amount skips the grant, but the purchase is still consumed
                // below.
                if (credit > 0) {
                    var credits2 = contextActions.getBuyMeCoffee();
                    MutableStateFlow creditsState = credits2.creditsState;
                    int currentCredits = ((Number) creditsState.getValue()).intValue();
                    // Clamped to 0..9999; for example, 9990 plus 25 gives 9999, so the change
                    // reported is 9, not 25.
                    int newCreditsCount = RangesKt.coerceIn(currentCredits + credit, 0, 9999);
                    int i = newCreditsCount - currentCredits;
                    // The new count and the token set go through one editor and one apply call;
                    // the flow is updated after that.
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putInt("credits", newCreditsCount);
                    Set<String> stringSet2 = prefs.getStringSet("granted_purchase_tokens", emptySet);
                    editor.putStringSet("granted_purchase_tokens", kotlin.collections.SetsKt.plus(
                            stringSet2 != null ? stringSet2 : emptySet, purchaseToken));
                    editor.apply();
                    creditsState.setValue(newCreditsCount);
                    // No change event is sent when the balance was already at the cap.
                    if (i != 0) credits2.emitCreditChange(i, GrantReason.PURCHASE);
                }
                billingClient.consumePurchase(purchase, new PurchaseTokenGranter(
                        contextActions, purchaseToken, 1));
            }
            default -> {
                boolean value2 = (Boolean) value;
                if (!value2) return token;
                // If the query suspends, the marker is returned so this emit resumes later;
                // otherwise unit is returned.
                var continuation2 = contextActions.queryPurchases(continuation);
                if (continuation2 == CoroutineSingletons.COROUTINE_SUSPENDED)
                    return continuation2;
            }
        }
        return token;
    }
}
