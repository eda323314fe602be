/*
 * Loads the caption whose id matches the one in [request] from the store's item repository,
 * records it in the store's caption map under that id, and then runs a UI task for [source] on the
 * main dispatcher. Kind 1 only hands a fresh kind-0 instance to withContext on Dispatchers.IO, so
 * the load and the map write run off the main thread. Each instance is a state machine:
 * resumeLabel records which suspension point it is waiting at, and invokeSuspend is re-entered
 * with that step's result.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Kind 0 loads the item for [request], stores it in [store] and then notifies [source] on the main dispatcher.
 * Kind 1 runs kind 0 on the background dispatcher.
 */
class LoadAndStoreCoroutine(
	@JvmField val store: StoryViewModel,
	@JvmField val request: Caption,
	@JvmField val source: PendingCounter,
	completion: Continuation<Any?>?,
	@JvmField val kind: Int,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

	/**
	 * The value is 0 before the first step and 1 while waiting for the load (kind 0) or the IO
	 * switch (kind 1). It is 2 while waiting for the main-dispatcher task, and any other value
	 * fails.
	 */
	@JvmField
	var resumeLabel = 0

	@Suppress("UNCHECKED_CAST")
	override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> = when (kind) {
		0 -> LoadAndStoreCoroutine(store, request, source, completion as Continuation<Any?>, 0)
		else -> LoadAndStoreCoroutine(store, request, source, completion as Continuation<Any?>, 1)
	} as Continuation<Unit>

	override fun invoke(value: Any?, completion: Any?): Any? {
		val created = create(value as CoroutineScope, completion as Continuation<*>)
		return (created as LoadAndStoreCoroutine).invokeSuspend(UnitValue.INSTANCE)
	}

	override fun invokeSuspend(result: Result<Any?>): Any? =
		invokeSuspend(result.exceptionOrNull()?.let { ResultUtils.createFailure(it) } ?: result.getOrNull())

	@JvmName("invokeSuspendRaw")
	fun invokeSuspend(value: Any?): Any? {
		var result = value
		val suspended = COROUTINE_SUSPENDED
		when (kind) {
			0 -> {
				when (resumeLabel) {
					0 -> {
						ResultChecks.throwOnFailure(value)
						val loader = store.itemRepository
						val id = request.id
						// Set before the load starts, so that if the load suspends, the resume
						// enters branch 1 with the caption as its value.
						resumeLabel = 1
						val loaded = suspend { loader.findCaption(id) }.startCoroutineUninterceptedOrReturn(this)
						if (loaded === suspended) return suspended else result = loaded
					}
					1 -> ResultChecks.throwOnFailure(value)
					2 -> {
						ResultChecks.throwOnFailure(value)
						return UnitValue.INSTANCE
					}
					else -> {
						Checks.fail("call to 'resume' before 'invoke' with coroutine")
						return null
					}
				}
				return continueStore(result, suspended)
			}

			else -> {
				result = UnitValue.INSTANCE
				when (resumeLabel) {
					0 -> {
						ResultChecks.throwOnFailure(value)
						val dispatcher = Dispatchers.IO
						val block = LoadAndStoreCoroutine(store, request, source, null, 0)
						resumeLabel = 1
						if (CoroutineBuilders.withContext(dispatcher, block, this) === suspended)
							result = suspended
					}
					1 -> ResultChecks.throwOnFailure(value)
					else -> {
						Checks.fail("call to 'resume' before 'invoke' with coroutine")
						return null
					}
				}
				return result
			}
		}
	}

	private fun continueStore(loaded: Any?, suspended: Any?): Any? {
		// A null lookup result is stored as a null entry rather than skipped.
		store.captions[request.id] = loaded as Caption?
		val dispatcher = Dispatchers.Main
		val block = UiTask(source, null, 20)
		resumeLabel = 2
		return if (CoroutineBuilders.withContext(dispatcher, block, this) === suspended)
			suspended
		else
			UnitValue.INSTANCE
	}
}
