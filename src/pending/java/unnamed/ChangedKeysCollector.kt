package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * One class does two jobs chosen by constructor: mode 0 restarts a child coroutine for each value,
 * and mode 1 turns tracked value arrays into sets of changed keys.
 */
class ChangedKeysCollector : FlowCollector<Any?> {

    // 0: cancels the running child and launches a new one for each value
    // 1: emits the keys whose tracked values changed since the last emission
    val mode: Int

    // Holds the running child job in mode 0 and the last values in mode 1
    val scope: Ref<Any?>

    // Launch scope in mode 0, key names in mode 1
    val keys: Any?
    val collector: FlowCollector<Any?>

    // Scoped flow in mode 0, value index of each key in mode 1
    val previousValues: Any?

    constructor(
        scope: Ref<Any?>,
        launchScope: CoroutineScope,
        flow: ScopedFlow,
        collector: FlowCollector<Any?>,
    ) {
        this.mode = 0
        this.scope = scope
        this.keys = launchScope
        this.previousValues = flow
        this.collector = collector
    }

    constructor(
        scope: Ref<Any?>,
        collector: FlowCollector<Any?>,
        keys: Array<String>,
        previousValues: IntArray,
    ) {
        this.mode = 1
        this.scope = scope
        this.collector = collector
        this.keys = keys
        this.previousValues = previousValues
    }

    suspend fun emitChangedKeys(values: IntArray) {
        @Suppress("UNCHECKED_CAST")
        val keys = keys as Array<String>

        val previous = scope.value
        // The first array has nothing to compare with, so every key is reported as changed.
        if (previous == null) {
            collector.emit(keys.toSet())
        } else {
            val changedKeys = mutableListOf<String>()
            val previousValues = previousValues as IntArray
            for ((i, key) in keys.withIndex()) {
                val lastValues = checkNotNull(scope.value) as IntArray
                // Each key looks up its value through its own index, so keys may share slots, and
                // both arrays must be long enough for every index.
                val previousValue = lastValues[previousValues[i]]
                val nextValue = values[previousValues[i]]
                if (previousValue != nextValue) {
                    changedKeys.add(key)
                }
            }

            // Nothing is emitted when no tracked value changed.
            if (changedKeys.isNotEmpty()) {
                collector.emit(changedKeys.toSet())
            }
        }

        // The array is stored by reference, so the caller must not change it afterwards or the
        // next comparison will see the changed values.
        scope.value = values
    }

    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                val previous = scope.value as LaunchedJob?
                if (previous != null) {
                    previous.cancel(ScopedChildCancelledException("Child of the scoped flow was cancelled"))
                    previous.join()
                }
                scope.value = CoroutineBuilders.launch(
                    keys as CoroutineScope,
                    null,
                    ScopedFlowBlock(previousValues as ScopedFlow, collector, value, null),
                    1,
                )
            }
            else -> emitChangedKeys(value as IntArray)
        }
    }
}
