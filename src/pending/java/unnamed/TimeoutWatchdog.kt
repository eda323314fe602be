package unnamed

import java.util.concurrent.TimeUnit

object TimeoutWatchdog {
    /**
     * Removes and returns the expired head of the queue, or returns null if it has not expired yet.
     * Returns the idle sentinel when the queue stayed empty for the whole idle timeout.
     */
    @JvmStatic
    @Throws(InterruptedException::class)
    fun take(): Timeout? {
        // Index 1 is the heap root, the timeout due first; slot 0 is unused.
        val peekNode = Timeout.queue.array[1]
        if (peekNode == null) {
            val start = System.nanoTime()
            // When the queue is empty, the watchdog waits once; the idle sentinel is returned only
            // if it stayed empty for the full idle timeout, letting the thread stop.
            Timeout.condition.await(Timeout.IDLE_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS)
            return if (Timeout.queue.array[1] == null &&
                System.nanoTime() - start >= Timeout.IDLE_TIMEOUT_NANOS
            ) {
                Timeout.idleSentinel
            } else {
                null
            }
        }

        val waitNanos = peekNode.remainingNanos(System.nanoTime())
        if (waitNanos > 0) {
            // The head has not expired yet; wait for it.
            Timeout.condition.await(waitNanos, TimeUnit.NANOSECONDS)
            // Returning null makes the caller loop and re-check, since another node may have
            // become the head while waiting.
            return null
        }

        Timeout.queue.remove(peekNode)
        // State 2 marks the node as expired and taken out of the queue.
        peekNode.state = 2
        return peekNode
    }

    @JvmStatic
    fun schedule(node: Timeout) {
        if (Timeout.idleSentinel == null) {
            // Lazily start the watchdog thread.
            Timeout.idleSentinel = Timeout()
            val thread = WatchdogThread("Okio Watchdog")
            thread.isDaemon = true
            thread.start()
        }

        node.setTimeoutAt()
        val queue = Timeout.queue
        // The heap is 1-based, so size is also the index of the new last slot; the array is
        // doubled when that slot would be out of range.
        val size = queue.size + 1
        queue.size = size
        val array = queue.array
        // Grow the heap's backing array when it is full.
        if (size == array.size) {
            val grown = arrayOfNulls<Timeout>(size * 2)
            array.copyInto(grown)
            queue.array = grown
        }
        queue.siftUp(node, size)
        // Only a new head changes the earliest deadline, so only then is the waiting watchdog
        // woken.
        if (node.index == 1) {
            Timeout.condition.signal()
        }
    }
}
