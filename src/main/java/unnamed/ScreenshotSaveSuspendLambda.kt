/*
 * Saves the thumbnail of a PermissionOwner as an image file on Dispatchers.IO and then shows a
 * success or failure toast. The class is a coroutine state machine: on first entry (label 0) it
 * reads the thumbnail and the image format, stores the controller and context in first and result,
 * sets label to 1 and starts the save. On resume it reloads those fields and checks the save's
 * outcome. Each call to invoke builds a fresh instance through create, so runs never share label
 * or fields.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.ixlefen.fakemessages.R
import java.io.File
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import okhttp3.Response

/**
 * Several suspend lambdas merged into one class; [caseIndex] selects the body that runs.
 */
@Suppress("UNCHECKED_CAST")
class ScreenshotSaveSuspendLambda : SuspendLambda, Function2<Any?, Any?, Any?> {

    /**
     * 0 means not yet started and 1 means suspended in the save; any other value at resume is
     * rejected as an illegal state.
     */
    var label: Int = 0
    /**
     * Only 10 has a body; any other value makes invokeSuspend throw IllegalArgumentException.
     */
    val caseIndex: Int
    val second: Any?
    val third: Any?
    var first: Any? = null
    var result: Any? = null

    constructor(second: Any?, third: Any?, completion: Continuation<Any?>?, caseIndex: Int) : super(2, completion) {
        this.caseIndex = caseIndex
        this.second = second
        this.third = third
    }

    constructor(first: Any?, second: Any?, third: Any?, completion: Continuation<Any?>?, caseIndex: Int) : super(2, completion) {
        this.caseIndex = caseIndex
        this.first = first
        this.second = second
        this.third = third
    }

    constructor(result: Any?, first: Any?, second: Any?, third: Any?, completion: Continuation<Any?>?, caseIndex: Int) : super(2, completion) {
        this.caseIndex = caseIndex
        this.result = result
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Case 10 copies only second and third, so the new instance starts with label 0 and null first
     * and result; every other index is rebuilt as index 12 with first, second and third.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>?
        return when (caseIndex) {
            10 -> ScreenshotSaveSuspendLambda(second, third, continuation, 10)
            else -> ScreenshotSaveSuspendLambda(first, second, third, continuation, 12)
        } as Continuation<Unit>
    }

    /**
     * Creates a new instance and runs its body directly with Unit as the initial outcome.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        when (caseIndex) {
            else -> return (create(value, completion as Continuation<*>) as ScreenshotSaveSuspendLambda).invokeSuspend(Unit)
        }
    }

    /** The runtime resumes through this form; the raw result goes to the state machine below. */
    override fun invokeSuspend(result: Result<Any?>): Any? =
        invokeSuspend(result.exceptionOrNull()?.let { ResultUtils.createFailure(it) } ?: result.getOrNull())

    @JvmName("invokeSuspendRaw")
    fun invokeSuspend(outcome: Any?): Any? {
        when (caseIndex) {
            10 -> {
                var controller = second as PermissionOwner
                val context: Context
                var bitmap: Bitmap? = null
                val resumed = label != 0
                if (resumed) {
                    if (label != 1) {
                        ErrorReporter.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // Restores the values saved just before the save started.
                    controller = first as PermissionOwner
                    context = result as Context
                } else {
                    ResultUtils.throwOnError(outcome)
                    bitmap = controller.getThumbnail()
                    // With no thumbnail the body ends at once, with no toast and no change to the
                    // loading flag.
                    if (bitmap == null) {
                        return Unit
                    }
                    context = third as Context
                }
                try {
                    if (resumed) {
                        // On resume the outcome holds the save's result, so a failed save is
                        // thrown here and handled by the catch blocks below.
                        ResultUtils.throwOnError(outcome)
                    } else {
                        var mimeType = "PNG"
                        // A missing preferences object or missing key leaves PNG. The stored name
                        // must equal an ImageFormat entry name exactly, because the match is
                        // case-sensitive.
                        val preferences: SharedPreferences? = AbstractValueEncoder.preferences
                        if (preferences != null) {
                            val stored = preferences.getString("screenshot_mime_type", "PNG")
                            if (stored != null) {
                                mimeType = stored
                            }
                        }
                        // Unknown stored values fall back to PNG
                        val format = if (ImageFormat.entries.any { it.name == mimeType }) ImageFormat.valueOf(mimeType) else ImageFormat.PNG
                        // The fields and label are set before the start, because the save may
                        // suspend and later resume this object at the label 1 branch.
                        result = context
                        first = controller
                        label = 1
                        val save = SaveImageContinuation(format, bitmap!!, context, null) as suspend CoroutineScope.() -> Any?
                        if (suspend { withContext(Dispatchers.IO, save) }.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    // Reached both when the save finished without suspending and after a resume
                    // with a successful outcome.
                    ToastHelper.showToast(context, R.string.result_message)
                    controller.setLoading(true)
                } catch (e: CancellationException) {
                    // Cancellation clears the loading flag and still propagates.
                    controller.setLoading(false)
                    throw e
                } catch (e: IOException) {
                    // An IOException is logged, recorded to Crashlytics and shown as a failure
                    // toast. Control then falls through to the final setLoading(false), and the
                    // body returns Unit, so the caller sees no error.
                    try {
                        e.printStackTrace()
                        FirebaseCrashlytics.getInstance().recordException(e)
                        ToastHelper.showToast(context, R.string.failed)
                    } catch (t: Throwable) {
                        controller.setLoading(false)
                        throw t
                    }
                } catch (e: Throwable) {
                    controller.setLoading(false)
                    throw e
                }
                controller.setLoading(false)
                return Unit
            }
            // Only case 10 is built in this version; the other bodies are in src/leftout.
            else -> throw IllegalArgumentException("No body of kind $caseIndex")
        }
    }
}
