package unnamed

/**
 * collect on these flows never returns normally, hence Nothing. Cancel the calling coroutine to
 * stop observing.
 */
suspend fun InAppPurchaseLoader.observeFirstFlow(): Nothing {
    this.api.stateFlow.flow.collect(PurchaseFlowCollector(this, 0))
}

suspend fun InAppPurchaseLoader.observeSecondFlow(): Nothing {
    this.api.sharedFlow.flow.collect(PurchaseFlowCollector(this, 1))
}
