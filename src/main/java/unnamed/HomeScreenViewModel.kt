/*
 * Keeps the lock screen's settings in one mutable state object and mirrors only the time into a
 * StateFlow that observers collect; the other setters write the state without notifying anyone.
 */
package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import java.util.Date

/**
 * The lock screen that PresentingNotificationFragment shows (activity-scoped): the status bar's
 * time (null shows the current time), the background image's uri (null for the default
 * background), the notification's light or dark look and the status bar's (null hides it).
 * The status bar follows [time].
 */
class HomeScreenViewModel : ViewModel() {
    val state = HomeScreenState(DateUtils.now())

    private val timeState = MutableStateFlow<Date?>(null)
    val time: StateFlow<Date?> = timeState

    /** Today's date (or the stored time's day) at hour:minute. */
    fun setTime(hour: Int, minute: Int) {
        state.time = DateUtils.withTime(hour, minute, state.time ?: DateUtils.now())
        // Publishing after the state assignment keeps the flow and state.time equal when
        // collectors run.
        timeState.value = state.time
    }

    fun resetTime() {
        // Clears the state and the flow together, so observers see the reset too.
        state.time = null
        timeState.value = null
    }

    fun setIsNotificationLight(isLight: Boolean) {
        state.isNotificationLight = isLight
    }

    fun setIsStatusBarLight(isLight: Boolean?) {
        state.isStatusBarLight = isLight
    }

    fun setBackground(uri: String?) {
        state.backgroundPath = uri
    }
}
