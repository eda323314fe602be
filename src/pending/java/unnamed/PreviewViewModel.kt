package unnamed

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.viewModelFactory

/**
 * The notification preview screen's view model (PreviewNotificationActivity): the lock screens and
 * their notifications it previews, and the fonts it shows them in. Built by PropertyAccessFunction
 * case 8 from MyApplication; ViewModelInitializer id 4 hands its factory to the activity.
 */
class PreviewViewModel(
    @JvmField val requestDispatcher: RequestDispatcher,
    @JvmField val repository: Fetcher,
) : BaseViewModel() {

    /** The text being edited: the clock (primary) or the date line under it (secondary). */
    @JvmField var textTarget: PreviewTextTarget = PreviewTextTarget.PRIMARY

    companion object {
        @JvmField
        val FACTORY: ViewModelProvider.Factory = viewModelFactory {
            @Suppress("UNCHECKED_CAST")
            addInitializer(PreviewViewModel::class, PropertyAccessFunction(8) as CreationExtras.() -> PreviewViewModel)
        }
    }
}

/** Which of the lock screen's two texts the preview editor changes (PreviewViewModel.textTarget). */
enum class PreviewTextTarget { PRIMARY, SECONDARY }
