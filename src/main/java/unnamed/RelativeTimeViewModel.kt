/*
 * Keeps relative-time text and a notification under edit. formatRelativeTime turns an option id
 * and amount into localized text and posts it to two states. updateNotification applies a change
 * to the current notification and hands it to the dispatcher, so the notification must be assigned
 * first. The companion factory builds the model with a dispatcher over the application's
 * lock-screen DAO.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.viewModelFactory
import com.ixlefen.fakemessages.R
import java.util.function.Consumer
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RelativeTimeViewModel(@JvmField val repository: RequestDispatcher) : BaseViewModel() {

    lateinit var notification: Notification

    /**
     * The consumer edits the shared notification in place; that same instance is then dispatched
     * and returned. Reading it before assignment throws UninitializedPropertyAccessException.
     */
    suspend fun updateNotification(consumer: Consumer<Notification>): Notification {
        consumer.accept(notification)
        repository.dispatchItem(notification)
        return notification
    }

    /**
     * Each of these states is created only when its lazy value is first read.
     */
    @JvmField val primaryState = lazy { SavedStateLiveData<Any?>(null) }
    @JvmField val secondaryState = lazy { SavedStateLiveData<String?>(null) }
    private val textState by lazy { SavedStateLiveData("") }
    @JvmField val actionState = lazy { SavedStateLiveData<Notification?>(null) }

    /**
     * outOf is one of five option ids. The three "ago" options format amount into their string, so
     * amount 5 with the minutes option fills 5 into the minute format. Yesterday and now ignore
     * amount. Any other id yields null, and nothing is posted.
     */
    fun formatRelativeTime(context: Context, outOf: Int, amount: Int) {
        val finalTimeStr =
            when (outOf) {
                R.id.minutes_ago -> String.format(context.resources.getString(R.string.minute_ago_format), amount)
                R.id.hours_ago -> String.format(context.resources.getString(R.string.hours_ago_format), amount)
                R.id.date_ago -> String.format(context.resources.getString(R.string.date_ago_format), amount)
                R.id.yesterday -> context.resources.getString(R.string.yesterday)
                R.id.now -> context.resources.getString(R.string.now)
                else -> null
            }
        finalTimeStr?.let {
            // The same text goes to the private text state and the secondary state, and reading
            // secondaryState here creates it on first use.
            textState.postValue(it)
            secondaryState.value.postValue(it)
            viewModelScope.launch { delay(timeMillis = 3000) }
        }
    }

    companion object {
        val serializers: ViewModelProvider.Factory = viewModelFactory {
            addInitializer(RelativeTimeViewModel::class) {
                RelativeTimeViewModel(RequestDispatcher(UiUtils.getApplicationInstance().lockScreenDao))
            }
        }
    }
}
