/*
 * Loads subscription and one-time products from the billing client, turns each into a ProductInfo,
 * and publishes them together with the client's purchases as one UI state. products combines
 * billingClient.purchaseFlow with the private productsState, so it reports Loading until the first
 * combined value and then a new Ready on every change of either side. loadProducts must be called
 * from a coroutine to fill productsState; until then, Ready carries an empty product list.
 */
package unnamed

import com.android.billingclient.api.Purchase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

class PurchaseRepository(
    private val billingClient: BillingClient,
    private val scope: CoroutineScope
) {
    private val productsState = MutableStateFlow(emptyList<ProductInfo>())
    /**
     * Started eagerly in scope, so the combination runs even with no collectors; the purchase list
     * may be null and is passed into Ready as it is.
     */
    val products: StateFlow<PurchaseUiState> = combine(
        billingClient.purchaseFlow as StateFlow<List<Purchase>?>,
        productsState
    ) { purchases, products ->
        PurchaseUiState.Ready(purchases, products)
    }.stateIn(
        scope,
        SharingStarted.Eagerly,
        PurchaseUiState.Loading
    )

    suspend fun loadProducts() {
        // Each subscription keeps only its cheapest offer, ranked by the price of the offer's
        // first phase, and an offer with no phases ranks as Long.MAX_VALUE. Products with no
        // offers or no phases yield null and are dropped by mapNotNull.
        val subsProductDetails = billingClient.queryProducts(ProductIds.subscriptionIds, "subs").mapNotNull { productDetails ->
            (productDetails.subscriptionOfferDetails ?: emptyList())
                .takeIf(List<*>::isNotEmpty)
                // Cheapest offer by the price of its first pricing phase
                ?.minByOrNull { it.pricingPhases.pricingPhaseList.firstOrNull()?.priceAmountMicros ?: Long.MAX_VALUE }
                ?.let { offerDetails ->
                    val phases = offerDetails.pricingPhases.pricingPhaseList
                    // Recurring phase, or the last phase when none recurs
                    (phases.firstOrNull { it.recurrenceMode == 1 } ?: phases.lastOrNull())?.let { basePhase ->
                        val introductoryPhase = phases
                            .takeWhile { it !== basePhase }
                            .firstOrNull { it.priceAmountMicros > 0L }
                        // The trial is searched across all phases, not only those before the base.
                        // For phases of 0 micros P1W, 990000 micros P1M and then 4990000 micros
                        // P1M with recurrence mode 1 (infinite recurrence in Play Billing), the
                        // base is the third phase, the introductory offer is the second, and the
                        // trial lasts 7 days.
                        val freeTrialPhase = phases.firstOrNull { it.priceAmountMicros == 0L }
                        // Only a base period of exactly P1Y maps to YEARLY; any other, such as
                        // P3M, maps to MONTHLY. Trial days count a month as 30 and a year as 365,
                        // and a compound period such as P1M2D fails the full regex match and gives
                        // null.
                        ProductInfo(
                            productDetails.productId,
                            if (basePhase.billingPeriod == "P1Y") BillingPeriod.YEARLY else BillingPeriod.MONTHLY,
                            basePhase.formattedPrice,
                            basePhase.priceAmountMicros,
                            basePhase.priceCurrencyCode,
                            basePhase.billingPeriod,
                            introductoryPhase?.let { pricingPhase ->
                                IntroductoryOffer(
                                    pricingPhase.formattedPrice,
                                    pricingPhase.billingPeriod,
                                    pricingPhase.billingCycleCount.coerceAtLeast(1),
                                    pricingPhase.priceAmountMicros
                                )
                            },
                            // Free trial length in days
                            freeTrialPhase?.billingPeriod?.let { period ->
                                PERIOD_PATTERN.matchEntire(period)?.let { match ->
                                    match.groupValues[1].toIntOrNull()?.let { number ->
                                        when (match.groupValues[2]) {
                                            "D" -> number
                                            "W" -> number * 7
                                            "M" -> number * 30
                                            "Y" -> number * 365
                                            else -> null
                                        }
                                    }
                                }
                            },
                            offerDetails.offerToken,
                            productDetails
                        )
                    }
                }
        }
        // One-time products become LIFETIME entries with no period, introductory offer, trial or
        // offer token; a product without one-time offer details is dropped.
        val inAppProductDetails = billingClient.queryProducts(ProductIds.inAppIds, "inapp").mapNotNull { productDetails ->
            productDetails.oneTimePurchaseOfferDetails?.let { offerDetails ->
                ProductInfo(
                    productDetails.productId,
                    BillingPeriod.LIFETIME,
                    offerDetails.formattedPrice,
                    offerDetails.priceAmountMicros,
                    offerDetails.priceCurrencyCode,
                    null,
                    null,
                    null,
                    null,
                    productDetails
                )
            }
        }
        // Sorted by price in micros, ascending, across both kinds; the sort is stable, so at equal
        // prices in-app entries stay ahead of subscriptions.
        productsState.value = (inAppProductDetails + subsProductDetails).sortedWith(
            compareBy<ProductInfo> { it.priceAmountMicros }
        )
    }

    companion object {
        /**
         * Matches only a single-unit ISO 8601 duration: group 1 holds the count and group 2 the
         * unit letter, which the trial-day conversion reads.
         */
        @JvmField
        val PERIOD_PATTERN = Regex("P(\\d+)([DWMY])")
    }
}
