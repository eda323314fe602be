/*
 * Plain holders for the subscription screen: the plans read from Play Billing's product details,
 * the repository's loading and ready states, the product id sets to query, and the screen's three
 * display states.
 */
package unnamed

import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase

/**
 * A plan of the subscriptions screen as PurchaseRepository reads it from the store's product
 * details: the base price of its cheapest offer (periodCode is the ISO-8601 billing period, null
 * for the lifetime product), its introductory offer and free trial, and what the purchase flow
 * needs (offerToken, productDetails).
 */
class ProductInfo(
    @JvmField val productId: String,
    @JvmField val plan: BillingPeriod,
    @JvmField val formattedPrice: String,
    @JvmField val priceAmountMicros: Long,
    @JvmField val currencyCode: String,
    @JvmField val periodCode: String?,
    @JvmField val introductoryOffer: IntroductoryOffer?,
    @JvmField val freeTrialDays: Int?,
    @JvmField val offerToken: String?,
    @JvmField val productDetails: ProductDetails,
)

/** A paid introductory phase: its price, billing period and number of cycles. */
class IntroductoryOffer(
    @JvmField val formattedPrice: String,
    @JvmField val periodCode: String,
    @JvmField val cycles: Int,
    @JvmField val priceAmountMicros: Long,
)

/** PurchaseRepository's state: the store's purchases (null until read) with the loaded plans. */
sealed interface PurchaseUiState {
    /**
     * The state before any purchase or plan has been read.
     */
    object Loading : PurchaseUiState

    /**
     * Purchases can be null while the plan list is always present, possibly empty.
     */
    class Ready(@JvmField val purchases: List<Purchase>?, @JvmField val products: List<ProductInfo>) : PurchaseUiState
}

/**
 * The store ids of the subscription and lifetime products. No file of this tree holds them, so
 * both sets are empty and the store is asked for no plan.
 */
object ProductIds {
    /**
     * Both sets are empty here, so any query built from them names no product.
     */
    @JvmField
    val subscriptionIds: Set<String> = emptySet()

    @JvmField
    val inAppIds: Set<String> = emptySet()
}

/** The subscriptions screen's states that DispatchLambda 18 draws: loading, the plans, bought. */
object SubscriptionLoading

/**
 * Holds the full plan list together with the one currently picked, which the screen highlights.
 */
class SubscriptionLoaded(@JvmField val products: List<ProductInfo>, @JvmField val selectedProduct: ProductInfo)

/**
 * A stateless marker shown once a purchase is complete.
 */
object SubscriptionPurchased
