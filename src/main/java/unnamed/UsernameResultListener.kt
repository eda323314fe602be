/*
 * Called with the dialog's text, it renames the chosen user of the status in place and then saves
 * in the background.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * The username dialog of the status screens (BaseBindingFragment.showUsernameDialog): the typed
 * name goes to the background user or the avatar user of the status, which is then stored
 * (StatusViewModelTask kind 2 or 6).
 */
class UsernameResultListener(
    private val kind: Int,
    private val fragment: BaseBindingFragment,
    private val isBackground: Boolean,
) : (Any?) -> Any? {
    override fun invoke(text: Any?): Any? {
        val viewModel = fragment.viewModel
        val status = viewModel.status
        // When the chosen side has no user, the text is dropped and nothing is saved.
        val user = (if (isBackground) status.backgroundFile else status.avatarFile) ?: return Unit
        user.name = text as String
        val task = StatusViewModelTask(viewModel, null, if (isBackground) 2 else 6)
        // Launched in viewModelScope, so the save is tied to the view model rather than to the
        // fragment's lifecycle.
        viewModel.viewModelScope.launch { task(this) }
        return Unit
    }
}
