/*
 * Sets up all of its state at construction. The chat and tag lists are flows from imageUploader
 * and repository turned into LiveData, which collect only while they are observed. store is the
 * same object as repository, so both names reach one tag source. The companion factory registers a
 * single initializer, and ViewModelProvider uses it to build the instance from CreationExtras.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.viewModelFactory

/**
 * The chats screen's view model (ChatsActivity): the chats, the image upload of a
 * chat's picture and the chat tags, with the row whose menu is open. The tag writes
 * (SuspendCoroutineSend, SyncDispatchCoroutine, LoadPageCoroutine) reach the tags as
 * [repository] or [store].
 */
class MessageSource(
    chatRepository: MessageRepository,
    profileRepository: MessageRepository2,
    @JvmField val imageUploader: ChatImageUploader,
    @JvmField val repository: TagPreferences,
) : ViewModel() {

    /** The tags under the name the tag-selection coroutine reads. */
    @JvmField val store: TagPreferences = repository

    /** The stored chats in list order, as ChatsActivity shows them. */
    @JvmField val chats: LiveData<List<ChatEntity>> = imageUploader.observeChats().asLiveData()

    /** The stored tags, as the list's tag bar shows them. */
    @JvmField val tags: LiveData<List<ChatsTagEntity>> = repository.observeTags().asLiveData()

    /** The adapter position of the chat whose row menu was opened last, or -1. */
    @JvmField var selectedPosition: Int = -1

    companion object {
        /** The factory that ServiceProvider(18) hands to ChatsActivity's view-model lazy. */
        @JvmField
        val instance: ViewModelProvider.Factory = viewModelFactory {
            // The unchecked cast only adapts DispatchFunction3 to the initializer's lambda type. A
            // wrong result type would only show up as a ClassCastException when the view model is
            // created.
            @Suppress("UNCHECKED_CAST")
            addInitializer(MessageSource::class, DispatchFunction3(10) as CreationExtras.() -> MessageSource)
        }
    }
}
