/*
 * Runs one of three actions on a target, chosen by kind and keyed by key. The target is cast to
 * the type its kind expects, so a mismatched pair throws ClassCastException.
 */
package unnamed

import com.giphy.sdk.ui.views.VideoBufferingIndicator
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.delay

class BufferingIndicatorCoroutine(
    private val target: Any,
    private val key: Int,
    private val kind: Int,
) {
    suspend fun run() {
        when (kind) {
            0 -> {
                val indicator = target as VideoBufferingIndicator
                delay(500L)
                // The call and animation happen only if visible is still true after the 500ms
                // wait; otherwise this branch does nothing.
                if (indicator.visible) {
                    VideoBufferingIndicator.a(indicator, key)
                    indicator.colorAnimation.start()
                }
            }
            1 -> {
                val ot1 = target as dramerex.ot
                dramerex.ot.a(ot1, key)
            }
            else -> {
                val n = target as dramerex.n0
                val b = n.b
                // The wait is the Duration that readFlag returns, with 60 seconds passed alongside
                // the flag name; key is removed only after that wait.
                val retainDuration = b.readFlag(
                    "gads:ad_activity_delegate_map_retain_duration",
                    60.toDuration(DurationUnit.SECONDS),
                    dramerex.ts.`a$3`,
                ) as Duration
                delay(retainDuration)
                n.d.remove(key)
            }
        }
    }
}
