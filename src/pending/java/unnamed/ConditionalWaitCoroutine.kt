/*
 * Runs a suspend block inside an immediate-mode database transaction and returns the block's
 * result. The tracker is synced before the transaction and refreshed after it only when no outer
 * transaction is open, so nested calls leave that work to the outermost call.
 */
package unnamed

internal suspend fun conditionalWaitCoroutine(
    isTemplateFullyPremiumDownload: Function1<Any?, Any?>,
    cancellable: CoroutineContextHolder,
    block: suspend () -> Any?,
    variant: Int
): Any? {
    val isPurchased = TransactionMode.IMMEDIATE
    // Outside an open transaction, sync the tracker before and refresh it after
    if (!isTemplateFullyPremiumDownload.inTransaction()) {
        val sign = cancellable.tracker()
        sign.sync()
    }
    val action = ScreenshotAction(variant, null, block)
    val flag = isTemplateFullyPremiumDownload.runTransaction(isPurchased, action)
    // The check is made again after the transaction ends, so a refresh happens only once the
    // outermost transaction has closed.
    if (!isTemplateFullyPremiumDownload.inTransaction()) cancellable.tracker().refresh()
    return flag
}
