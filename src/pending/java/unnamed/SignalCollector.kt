/*
 * Defines a signal producer whose default collect runs produceSignal inside a trace. Before
 * producing, collect sets a config callback on the current session, and it finishes any AdSignal
 * result. Failures are recorded on the trace and mapped to signal exception types.
 */
package unnamed

import dramerex.AdSignal
import dramerex.CancelledSignalException
import dramerex.ConfigCallback
import dramerex.SignalCancellation
import dramerex.SignalConfig
import dramerex.SignalException
import dramerex.SignalFailure
import dramerex.SignalFinisher
import dramerex.SignalTracing
import dramerex.SignalType

import java.util.concurrent.CancellationException

interface SignalCollector {
    val signalConfig: SignalConfig

    /** Runs the collector and provides its output. */
    suspend fun produceSignal(): SignalResult

    /**
     * Runs [produceSignal] inside a trace and wraps the reasons for failure.
     * [FatalError] and [SignalFailure] errors are rethrown without wrapping.
     */
    suspend fun collect(): SignalResult {
        // use closes the tracker when the block ends, whether produceSignal returns or throws.
        val tracker = SignalTracing.startTrace(SignalType.CUI_NAME_SIGNAL, DefaultTraceContext, true)
        return tracker.use {
            try {
                SignalTracing.current().session().configCallback = ConfigCallback(signalConfig, 6)

                produceSignal().also {
                    if (it is AdSignal) {
                        SignalFinisher.finish(it, false)
                    }
                }
            } catch (error: Throwable) {
                // Every error is recorded here first, including a FatalError, which is then
                // rethrown before the internal-error step.
                tracker.completeWithError(error)

                if (error is FatalError) throw error
                // For example, an IllegalStateException is recorded twice and rethrown as
                // SignalException, while a TimeoutError is recorded once and becomes
                // SignalCancellation.
                if (error !is TimeoutError && error !is CancellationException) {
                    tracker.completeWithInternalError(error)
                }
                when (error) {
                    is TimeoutError -> throw SignalCancellation(error)
                    is CancellationException -> throw CancelledSignalException(error)
                    is SignalFailure -> throw error
                    else -> throw SignalException(error)
                }
            }
        }
    }
}
