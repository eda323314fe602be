/*
 * A two-argument suspend lambda that loads feed data in one of two modes. Type 1 switches to the
 * default dispatcher and runs a fresh type 0 instance there. Type 0 takes the store's DAO as
 * FeedConverters and runs a TaskCoroutine on that DAO's executor.
 */
package unnamed

import kotlin.coroutines.Continuation

class MessageLoadCoroutine2(
    val repository: DispatcherHolder2,
    val source: FakeFeedEntity,
    completion: Continuation<Any?>?,
    val type: Int,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    suspend fun invoke(scope: Any?) = create(scope, null).invokeSuspend()

    /**
     * The value is ignored. Repository and source are copied, and any type other than 0 becomes 1.
     */
    fun create(value: Any?, completion: Continuation<Any?>?): MessageLoadCoroutine2 {
        return when (type) {
            0 -> MessageLoadCoroutine2(repository, source, completion, 0)
            else -> MessageLoadCoroutine2(repository, source, completion, 1)
        }
    }

    suspend fun invokeSuspend() {
        when (type) {
            0 -> {
                val holder = repository.store()
                val converters = holder.dao as FeedConverters
                val executor = converters.executor
                CoroutineBuildersKt.execute(TaskCoroutine(converters, source, null, 1), executor)
            }

            else -> {
                // Runs the type 0 work on the default dispatcher
                val dispatcher = DefaultDispatcherHolder.instance
                val entity = source
                // The nested type 0 instance gets a null completion, and withContext runs it on
                // the default dispatcher.
                CoroutineBuilders.withContext(dispatcher, MessageLoadCoroutine2(repository, entity, null, 0))
            }
        }
    }
}
