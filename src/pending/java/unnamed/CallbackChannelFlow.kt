/*
 * Runs a producer block, then checks that the block's channel was closed for sending before it
 * returned. If it was not, the block fails with an error that asks for awaitClose at the end of
 * the block.
 */
package unnamed

class CallbackChannelFlow<T>(
    val block: Function2<ProducerScope<T>, RealChatApi<T>, Unit>,
    context: FlowContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow
) : BlockContinuation(block, context, capacity, onBufferOverflow) {
    override suspend fun invokeSuspend(scope: ProducerScope<T>) {
        super.invokeSuspend(scope)
        // the block must have closed its channel before returning
        if (scope.channel.isClosedForSend) return
        error("'awaitClose { yourCallbackOrListener.cancel() }' should be used in the end of callbackFlow block.\nOtherwise, a callback/listener may leak in case of external cancellation.\nSee callbackFlow API documentation for the details.")
    }

    /**
     * Copies keep the same block, so a copy made with a new context, capacity or overflow policy
     * keeps the closed-channel check.
     */
    override fun createContinuation(context: FlowContext, capacity: Int, onBufferOverflow: BufferOverflow): ContinuationImpl<*> =
        CallbackChannelFlow(block, context, capacity, onBufferOverflow)
}
