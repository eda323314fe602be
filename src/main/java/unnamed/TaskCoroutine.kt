/*
 * Runs one of three short coroutine jobs, chosen by caseId: case 1 passes a TwitterPost to a
 * store's update, case 9 passes a LockScreenEntity and true to a repository's stampRequest, and
 * case 14 gets the next index, builds a Caption from it and inserts it. invoke uses create to make
 * a fresh copy, then starts that copy from label 0. The Result-typed invokeSuspend unwraps its
 * argument and passes it to the raw form. Each case is a state machine on label, which is set
 * before every suspending call so that a resume enters the next step.
 */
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
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import androidx.room.util.performSuspending

// One suspend lambda class shared by several call sites; caseId selects the body that runs.
class TaskCoroutine : SuspendLambda, Function1<Any?, Any?> {
    /**
     * Resume point: 0 on first entry, 1 after the first suspending call, and 2 (case 14 only)
     * after the insert.
     */
    var label: Int = 0
    val caseId: Int
    /**
     * Cast per case to TwitterPost, LockScreenEntity or ProfileRequest.
     */
    val payload: Any?
    var captured: Any? = null

    constructor(captured: Any?, payload: Any?, completion: Continuation<*>?, caseId: Int) : super(1, completion) {
        this.caseId = caseId
        this.captured = captured
        this.payload = payload
    }

    /**
     * Leaves captured null, but every case casts captured, so that value must be set before the
     * instance runs.
     */
    constructor(payload: Any?, completion: Continuation<*>?, caseId: Int) : super(1, completion) {
        this.caseId = caseId
        this.payload = payload
    }

    /** Calls a Kotlin suspend function from the state machine below, resuming it when done. */
    private fun callSuspend(block: suspend () -> Any?): Any? = block.startCoroutineUninterceptedOrReturn(this)

    /**
     * Running a fresh copy gives each call its own label starting at 0, while it reuses the same
     * captured and payload objects.
     */
    override fun invoke(completion: Any?): Any? =
        (this.create(completion as Continuation<*>) as TaskCoroutine).invokeSuspend(Unit)

    /** The runtime resumes through this form; the raw result goes to the state machine below. */
    override fun invokeSuspend(result: Result<Any?>): Any? =
        invokeSuspend(result.exceptionOrNull()?.let { ResultUtils.createFailure(it) } ?: result.getOrNull())

    /**
     * Result<Any?> erases to Object on the JVM, so without a distinct JVM name this overload would
     * clash with the Result-typed one.
     */
    @JvmName("invokeSuspendRaw")
    fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        var value = result
        when (caseId) {
            1 -> {
                when (label) {
                    0 -> {
                        // A failure passed in on first entry is raised here before any work
                        // begins.
                        ResultUtils.throwOnFailure(value)
                        val store = (captured as BannerHolder).store
                        val entry = payload as TwitterPost
                        label = 1
                        // If the call returns COROUTINE_SUSPENDED, that marker is returned and a
                        // later resume enters branch 1; otherwise control falls through to return
                        // Unit.
                        if (
                            callSuspend { store.update(entry) } === suspended
                        ) return suspended
                    }
                    1 -> ResultUtils.throwOnFailure(value)
                    else -> {
                        // Reached for any label other than 0 or 1.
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
                        val repository = (captured as LockScreenViewModel).repository
                        if (
                            callSuspend { repository.stampRequest(
                                payload as LockScreenEntity,
                                true
                            ) } === suspended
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
                // Read again on every entry, including resumes, because locals are not kept across
                // a suspension.
                val viewModel = captured as StoryViewModel
                val repository = viewModel.itemRepository
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(value)
                        label = 1
                        // The index arrives either here directly or, after a resume, through
                        // branch 1 as value; both paths reach the Caption step.
                        value = callSuspend { repository.getNextIndex() }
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
                // If getNextIndex gives 7, the caption is Caption(7, 7, now, statusId, "").
                val id = (value as Number).toInt()
                val comment = Caption(id, id, DateUtils.now(), viewModel.getStatus().statusId, "")
                (payload as ProfileRequest).accept(comment)
                // Set before the insert, so a resume after it lands in branch 2 and returns Unit.
                label = 2
                val captions = repository.scope
                // The insert runs inside Room's performSuspending on captions.database, and the
                // result of the insert is discarded.
                return if (callSuspend { performSuspending(captions.database, false, true) { captions.insertAdapter.insert(it, comment) } } === suspended) suspended else Unit
            }
            else -> throw IllegalArgumentException("case $caseId")
        }
    }

    /**
     * Only cases 1, 9 and 14 can be copied, and an unknown caseId throws just as it does in
     * invokeSuspend.
     */
    override fun create(completion: Continuation<*>): Continuation<Unit> = when (caseId) {
        1 -> TaskCoroutine(captured, payload, completion, 1)
        9 -> TaskCoroutine(captured, payload, completion, 9)
        14 -> TaskCoroutine(captured, payload, completion, 14)
        else -> throw IllegalArgumentException("case $caseId")
    }
}
