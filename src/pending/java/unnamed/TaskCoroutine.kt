package unnamed

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.ixlefen.fakemessages.models.AudioMessageData
import com.ixlefen.fakemessages.models.MessageStatus
import com.ixlefen.fakemessages.models.TweetFont
import com.ixlefen.fakemessages.models.TweetFontWeight
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

// One suspend lambda class shared by several call sites; caseId selects the body that runs.
class TaskCoroutine : SuspendLambda, Function1<Any?, Any?> {
    /**
     * Resume point of the running body: 0 starts it, and each suspending call first stores the
     * label to resume at, so a later resume re-enters the matching branch.
     */
    var label: Int = 0
    val caseId: Int
    val payload: Any?
    var captured: Any? = null

    constructor(captured: Any?, payload: Any?, completion: Continuation<*>?, caseId: Int) : super(1, completion) {
        this.caseId = caseId
        this.captured = captured
        this.payload = payload
    }

    constructor(payload: Any?, completion: Continuation<*>?, caseId: Int) : super(1, completion) {
        this.caseId = caseId
        this.payload = payload
    }

    override fun invoke(completion: Any?): Any? =
        (this.create(completion as Continuation<*>) as TaskCoroutine).invokeSuspend(Unit)

    /** The runtime resumes through this form; the raw result goes to the state machine below. */
    override fun invokeSuspend(result: Result<Any?>): Any? =
        invokeSuspend(result.exceptionOrNull()?.let { ResultUtils.createFailure(it) } ?: result.getOrNull())

    /**
     * caseId picks the body, and label picks the point inside it to continue from. The returned
     * value is either the suspended marker or the body's result.
     */
    @JvmName("invokeSuspendRaw")
    fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        var value = result
        when (caseId) {
            1 -> {
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(value)
                        val store = captured as TimelineEntryStore
                        val entry = payload as TimelineEntry
                        label = 1
                        if (
                            TimelineEntryStores.save(store, entry, this) === suspended
                        ) return suspended
                    }
                    1 -> ResultUtils.throwOnFailure(value)
                    else -> {
                        CoroutineErrors.fail(
                            "call to 'resume' before 'invoke' with coroutine"
                        )
                        return null
                    }
                }
                return Unit
            }
            9 -> {
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(value)
                        label = 1
                        val repository = (captured as ConversationViewModel).repository
                        if (
                            repository.update(
                                payload as Conversation,
                                true,
                                this
                            ) === suspended
                        ) {
                            return suspended
                        }
                    }
                    1 -> {
                        ResultUtils.throwOnFailure(value)
                    }
                    else -> {
                        CoroutineErrors.fail(
                            "call to 'resume' before 'invoke' with coroutine"
                        )
                        return null
                    }
                }
                return Unit
            }
            14 -> {
                val viewModel = captured as CommentThreadViewModel
                val repository = viewModel.repository
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(value)
                        label = 1
                        value = repository.nextId(this)
                        if (value === suspended) return suspended
                    }
                    1 -> ResultUtils.throwOnFailure(value)
                    2 -> {
                        ResultUtils.throwOnFailure(value)
                        return Unit
                    }
                    else -> {
                        CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val id = (value as Number).toInt()
                // The new comment belongs to the current thread and starts with an empty string.
                // The callback can fill it in before it is inserted.
                val comment = Comment(id, id, DateUtils.now(), viewModel.thread().id, "")
                (payload as CommentCallback).accept(comment)
                label = 2
                return if (repository.insert(comment, this) === suspended) suspended else Unit
            }
            else -> throw IllegalArgumentException("case $caseId")
        }
    }

    /**
     * Builds a fresh instance for each invoke, so label starts at 0 and captured holds only what
     * this caseId needs. Cases 0, 6, 11 and 17 drop captured because their bodies fill it
     * themselves while running.
     */
    override fun create(completion: Continuation<*>): Continuation<Unit> = when (caseId) {
        1 -> TaskCoroutine(captured, payload, completion, 1)
        9 -> TaskCoroutine(captured, payload, completion, 9)
        14 -> TaskCoroutine(captured, payload, completion, 14)
        else -> throw IllegalArgumentException("case $caseId")
    }
}
