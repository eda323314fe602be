/*
 * Wraps three suspending steps on a PollingTask: loading it, passing store changes to onUpdate,
 * and fetching unless the state is Idle.
 */
package unnamed

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.buffer

class FlowCollectorJob internal constructor(private val source: PollingTask) {
	suspend fun first() {
		source.load()
	}

	suspend fun second() {
		(source.initializer.value as InitJob).await()
		// A conflated buffer keeps only the newest waiting change while onUpdate is busy.
		source.store().changes().buffer(Channel.CONFLATED).collect {
			source.onUpdate(it)
		}
	}

	suspend fun third(): Outcome {
		if (source.state.current() is Idle) {
			return source.state.current()
		}

		try {
			source.prepare()
		} catch (ex: Throwable) {
			// An exception thrown by prepare comes back as a Failure and does not propagate.
			return Failure(ex, -1)
		}
		return source.fetch(false)
	}

}
