/*
 * Builds the suspending blocks that BillingClient launches in its scope. The connect block waits,
 * doubles the client's retry delay and starts the store connection. The purchases block queries
 * both product types, keeps the purchased ones, publishes the list to purchaseState and then emits
 * each purchase to productFlow. All state lives on the client, and these blocks only read and
 * write its fields.
 */
package unnamed

import com.android.billingclient.api.BillingClient.ProductType
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryPurchasesParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * The jobs that BillingClient launches in its scope: connecting to the store, after a delay that
 * doubles with every failed try, and reading the purchases the store holds.
 */
object BillingJobs {
    /**
     * 15 × 60 × 1000 = 900000 ms, the ceiling of the retry delay.
     */
    private const val MAX_RETRY_DELAY_MS = 15 * 60 * 1000L

    /**
     * The delay is read before it is doubled, so a try waits the current value and the next waits
     * twice that (d, 2d, 4d …) until the cap holds it at 900000. The client itself is handed to
     * startConnection as the listener.
     */
    @JvmStatic
    fun connect(client: BillingClient): suspend CoroutineScope.() -> Unit = {
        delay(client.retryDelayMs)
        client.retryDelayMs = minOf(client.retryDelayMs * 2, MAX_RETRY_DELAY_MS)
        client.billingClient.startConnection(client)
    }

    /**
     * Publishes the purchased subscriptions and one-time products as the purchase state, and hands
     * each one on through the product flow.
     */
    @JvmStatic
    fun queryPurchases(client: BillingClient): suspend CoroutineScope.() -> Unit = {
        val purchases = (query(client, ProductType.SUBS) + query(client, ProductType.INAPP))
            .filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }
        @Suppress("UNCHECKED_CAST")
        (client.purchaseState as MutableStateFlow<Any?>).value = purchases
        for (purchase in purchases) {
            // purchaseState is set before this loop, so it already holds the whole list when each
            // purchase is emitted.
            client.productFlow.emit(purchase)
        }
    }

    /** The purchases of one product type; a failed query gives none. */
    private suspend fun query(client: BillingClient, type: String): List<Purchase> =
        suspendCancellableCoroutine { continuation ->
            val params = QueryPurchasesParams.newBuilder().setProductType(type).build()
            // The callback resumes the coroutine with the purchases on response code 0 and with an
            // empty list otherwise. A failed subscription query therefore still lets the one-time
            // products through.
            client.billingClient.queryPurchasesAsync(params) { result, purchases ->
                continuation.resume(if (result.responseCode == 0) purchases else emptyList())
            }
        }
}

/** The product details of ids of one type ("inapp" or "subs"); none while the store is not ready. */
@Suppress("UNCHECKED_CAST")
suspend fun BillingClient.queryProducts(ids: Set<String>, type: String): List<ProductDetails> =
    queryProductDetails(ids, type) as List<ProductDetails>
