/*
 * Merges several flows into snapshots of their newest values. Each source runs in its own
 * coroutine and sends index-tagged values to one shared channel. The calling loop stores these
 * values and, once every source has delivered, calls transform with the whole array.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

suspend inline fun <T, R> runChannelMerger(
    scope: CoroutineScope,
    transform: suspend FlowCollector<R>.(Array<T>) -> Unit,
    target: Array<out Flow<T>>,
    collector: FlowCollector<R>,
) {
    val size = target.size
    if (size == 0) return
    val uninitialized = Any()
    val latestValues = arrayOfNulls<Any?>(size)
    latestValues.fill(uninitialized, 0, size)
    val channel = Channel<Pair<Int, Any?>>(size)
    val remaining = AtomicInteger(size)

    for (index in 0 until size) {
        scope.launch {
            target[index].collect { value ->
                channel.send(index to value)
            }
            if (remaining.decrementAndGet() == 0) {
                channel.close()
            }
        }
    }

    // Number of sources that have not delivered a value yet
    var absentValues = size
    // Marks the round in which each source last updated, so a round takes at most one value per
    // source; for example, if A and then B are queued, one transform call sees both.
    val expectedEpochLatencies = ByteArray(size)
    var  currentEpoch = 0.toByte()
    while (true) {
        currentEpoch++
        val incoming = channel.receiveCatching().getOrNull() ?: break
        val stack = ArrayDeque<Pair<Int, Any?>>().apply { add(incoming) }
        while (true) {
            val (index, value) = stack.removeFirstOrNull() ?: break
            if (latestValues[index] === uninitialized) {
                absentValues--
            }
            latestValues[index] = value
            // A repeat from the same source has already overwritten its slot, so the round ends
            // here.
            if (expectedEpochLatencies[index] == currentEpoch) break
            expectedEpochLatencies[index] = currentEpoch
            channel.tryReceive().getOrNull()?.let { stack.add(it) }
        }
        if (absentValues == 0) {
            // Every call gets the same array, and later rounds overwrite it.
            @Suppress("UNCHECKED_CAST")
            collector.transform(latestValues as Array<T>)
        }
    }
}
