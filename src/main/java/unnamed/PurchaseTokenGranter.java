/*
 * Callback that takes a Boolean result and, when it is true, removes one purchase token from the
 * "granted_purchase_tokens" string set in shared preferences. It is built with a store, the token
 * and a kind. Kind 0 and the default branch run the same steps, a false result leaves the
 * preferences untouched, and every call returns the unit instance.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.Set;
import kotlin.jvm.functions.Function1;
import kotlin.collections.EmptySet;

public final class PurchaseTokenGranter implements Function1 {
    public final int kind;
    public final InAppPurchaseLoader store;
    public final String token;

    public PurchaseTokenGranter(InAppPurchaseLoader purchaseTokenStore, String str, int kind) {
        this.kind = kind;
        this.store = purchaseTokenStore;
        this.token = str;
    }

    @Override // unnamed.Invokable
    public final Object invoke(Object obj) {
        UnitValue unitValue = UnitValue.instance;
        Set emptySet = EmptySet.INSTANCE;
        String str = this.token;
        InAppPurchaseLoader purchaseTokenStore = this.store;
        // Unboxing throws on a null argument, so callers must pass a non-null Boolean.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        switch (this.kind) {
            case 0:
                if (booleanValue) {
                    SharedPreferences sharedPreferences = purchaseTokenStore.getBuyMeCoffee().prefs;
                    SharedPreferences.Editor edit = sharedPreferences.edit();
                    edit.getClass();
                    // A missing key, or a stored null, falls back to the empty set, so the removal
                    // below always has a set to work on.
                    Set<String> stringSet = sharedPreferences.getStringSet("granted_purchase_tokens", emptySet);
                    if (stringSet == null) {
                        stringSet = emptySet;
                    }
                    // SetsKt.minus builds a new set without the token instead of changing the set
                    // returned by getStringSet in place. Writing back that new set is what
                    // persists the change. Removing a token that is absent writes back an equal
                    // set.
                    edit.putStringSet("granted_purchase_tokens", kotlin.collections.SetsKt.minus(stringSet, str));
                    // apply writes in the background and reports no failure, unlike commit.
                    edit.apply();
                    break;
                }
                break;
            // Every kind other than 0 lands here and repeats the same removal.
            default:
                if (booleanValue) {
                    SharedPreferences otherPreferences = purchaseTokenStore.getBuyMeCoffee().prefs;
                    SharedPreferences.Editor otherEdit = otherPreferences.edit();
                    otherEdit.getClass();
                    Set<String> otherStringSet = otherPreferences.getStringSet("granted_purchase_tokens", emptySet);
                    if (otherStringSet == null) {
                        otherStringSet = emptySet;
                    }
                    otherEdit.putStringSet("granted_purchase_tokens", kotlin.collections.SetsKt.minus(otherStringSet, str));
                    otherEdit.apply();
                    break;
                }
                break;
        }
        return unitValue;
    }
}
