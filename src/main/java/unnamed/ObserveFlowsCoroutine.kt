/*
 * Both functions suspend indefinitely. Each collects one billing client flow into a
 * PurchaseCreditsEmitter, told apart by 0 or 1.
 */
package unnamed

suspend fun InAppPurchaseLoader.observeFirstFlow(): Nothing {
    billingClient.productSink.collect(PurchaseCreditsEmitter(this, 0))
}

suspend fun InAppPurchaseLoader.observeSecondFlow(): Nothing {
    billingClient.connectedFlow.collect(PurchaseCreditsEmitter(this, 1))
}
