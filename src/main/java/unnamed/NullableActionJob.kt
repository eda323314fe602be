/*
 * Runs a suspending block and, if a callback was given, passes its result to that callback on the
 * main dispatcher.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NullableActionJob internal constructor(private val block: suspend () -> Any?, private val callback: ((Any?) -> Unit)?) {
	internal suspend fun run() {
		val value = block.invoke()
		// With no callback, the result is dropped.
		if (callback != null) {
			withContext(Dispatchers.Main) {
				callback.invoke(value)
			}
		}
	}

	internal suspend fun launchAction() {
		withContext(Dispatchers.IO) {
			run()
		}
	}
}
