/*
 * Turns the billing client's purchase flow into a StateFlow that starts collecting at once in the
 * given scope. It holds UNKNOWN until the first mapped value arrives. isPremium reads the latest
 * value without suspending, so it may report UNKNOWN's false early on.
 */
package unnamed

import android.content.SharedPreferences
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * The premium flag that the list screens pass to the credit checks (MyApplication.getPremiumStatus
 * and its other names): the store's purchase list mapped to a [PremiumStatus]. Until the store has
 * been read the list is null, and the status is PREMIUM only if an earlier run cached it; an empty
 * list is FREE and any purchase PREMIUM.
 */
class PremiumStatusHolder(
    billingClient: BillingClient,
    private val preferences: SharedPreferences,
    scope: CoroutineScope,
) {
    @JvmField
    val status: StateFlow<PremiumStatus> = (billingClient.purchaseFlow as StateFlow<List<Purchase>?>)
        .map { purchases ->
            when {
                // A null list falls back to the cached flag. For example, a cached true gives
                // PREMIUM before the store answers, and false gives UNKNOWN.
                purchases == null ->
                    if (preferences.getBoolean("ads_cached_premium", false)) PremiumStatus.PREMIUM else PremiumStatus.UNKNOWN
                purchases.isEmpty() -> PremiumStatus.FREE
                else -> PremiumStatus.PREMIUM
            }
        }
        .stateIn(scope, SharingStarted.Eagerly, PremiumStatus.UNKNOWN)

    fun isPremium(): Boolean = status.value.isPremium()
}
