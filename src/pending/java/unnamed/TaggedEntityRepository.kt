package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.viewModelFactory
import com.ixlefen.fakemessages.models.Tag
import kotlinx.coroutines.launch

/**
 * The view model that the main screen and its tabs (posts, stories, profiles) share through the
 * activity: it holds the tag that filters the lists and runs the tabs' repository work, handing
 * each result to the caller's callback on the main thread.
 */
class TaggedEntityRepository(
    @JvmField val chatRepository: MessageRepository,
    @JvmField val entityStore: EntityStore,
    @JvmField val attachmentStore: AttachmentStore,
    @JvmField val mediaRepository: MediaRepository,
    @JvmField val creditStore: CreditStore,
    @JvmField val contactRepository: ContactsRepository,
    @JvmField val profileRepository: MessageRepository2,
    @JvmField val feedRepository: CommentDao,
    @JvmField val settingsRepository: NetworkMonitor,
) : ViewModel() {

    /** The chosen tag, or null for no filter. */
    @JvmField val tagState = MutableLiveData<Tag?>(null)

    /** What the screens observe: the same chosen tag. */
    @JvmField val tagFlow: MutableLiveData<Tag?> = tagState

    /** Runs block in this view model's scope, then hands its result to onResult. */
    fun launch(block: Any?, onResult: Any?) {
        @Suppress("UNCHECKED_CAST")
        val work = block as suspend () -> Any?
        @Suppress("UNCHECKED_CAST")
        val callback = onResult as (Any?) -> Any?
        viewModelScope.launch { callback(work()) }
    }

    fun runTask(block: Any?, onResult: Any?) = launch(block, onResult)

    fun runAction(block: Any?, onResult: Any?) = launch(block, onResult)

    companion object {
        @JvmField
        val FACTORY: ViewModelProvider.Factory = viewModelFactory {
            @Suppress("UNCHECKED_CAST")
            addInitializer(TaggedEntityRepository::class, DispatchFunction3(3) as CreationExtras.() -> TaggedEntityRepository)
        }
    }
}
