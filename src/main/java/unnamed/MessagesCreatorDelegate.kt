/*
 * Builds a MessageEditorViewModel on every request from ViewModelProvider. The saved state handle
 * is made from the extras given to create, and the two repositories, the page loader and the theme
 * holder are taken from the application instance at that moment.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import com.ixlefen.fakemessages.screens.messages_creator.MessagesCreatorActivity

/**
 * The factory of MessagesCreatorActivity's view model (DrawableProvider 27): the saved state comes
 * from the creation extras (the intent's STORY_KEY), the repositories from MyApplication.
 */
class MessagesCreatorDelegate(activity: MessagesCreatorActivity) : ViewModelProvider.Factory {
    /**
     * The same view model type is returned whatever modelClass asks for; the cast to T is
     * unchecked, so it holds only for callers asking for this view model or a supertype.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // pageLoader and themeHolder are read through value, so the view model gets their current
        // values at creation and not the holders themselves.
        val application = UiUtils.getApplicationInstance()
        @Suppress("UNCHECKED_CAST")
        return MessageEditorViewModel(
            extras.createSavedStateHandle(),
            application.repository,
            application.chatRepository,
            application.pageLoader.value,
            application.themeHolder.value,
        ) as T
    }
}
