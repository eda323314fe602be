/*
 * Holds the shared repositories and exposes each tab's list as LiveData that switches to a new
 * filtered query whenever tagState changes. Several fields are second names for the same
 * repository objects, so writes through either name reach one store. Callers pass work as untyped
 * objects: launch and its aliases feed a block's result to a callback, while submit runs a block
 * and drops its result. Everything runs in viewModelScope, so pending work and callbacks are
 * cancelled when the view model is cleared.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.viewModelFactory
import com.ixlefen.fakemessages.models.Tag
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * The view model that the main screen and its tabs (posts, stories, profiles) share through the
 * activity: it holds the tag that filters the lists and runs the tabs' repository work, handing
 * each result to the caller's callback on the main thread.
 */
class TaggedEntityRepository(
    @JvmField val chatRepository: MessageRepository,
    /** Statuses and their captions (MyApplication.entityStore). */
    @JvmField val entityStore: ItemRepository,
    /** Lock screens and their notifications (MyApplication.attachmentStore). */
    @JvmField val attachmentStore: RequestDispatcher,
    @JvmField val mediaRepository: PageLoader2,
    @JvmField val creditStore: CreditStore,
    @JvmField val contactRepository: CoroutineUtils,
    @JvmField val profileRepository: MessageRepository2,
    @JvmField val feedRepository: CommentDao,
    @JvmField val settingsRepository: Fetcher,
) : ViewModel() {

    /** The lock-screen repository, under the name DataSyncJob reads. */
    @JvmField val lockScreenProvider: RequestDispatcher = attachmentStore

    /** The posts (fake_entity_post), under the name the post coroutines read. */
    @JvmField val postRepository: PageLoader2 = mediaRepository

    /** The fonts (settingsRepository), under the name FileDeleteSuspendLambda reads. */
    @JvmField val fetcher: Fetcher = settingsRepository

    /** The chats (stories), under the name the story coroutines read. */
    @JvmField val storyRepository: MessageRepository = chatRepository

    /** The chosen tag, or null for no filter. */
    @JvmField val tagState = MutableLiveData<Tag?>(null)

    /** What the screens observe: the same chosen tag. */
    @JvmField val tagFlow: MutableLiveData<Tag?> = tagState

    /**
     * Runs block in this view model's scope, then hands its result to onResult. With no block, the
     * second argument is the work itself (the submit form that the tag and note callbacks use).
     */
    fun launch(block: Any?, onResult: Any?) {
        // With no block, the second argument is run as the work through submit, and nothing
        // receives its result.
        if (block == null) return submit(null, onResult)
        // The callback runs in the same coroutine once the work returns. That is back on
        // viewModelScope's main dispatcher, even if the work switched context inside.
        @Suppress("UNCHECKED_CAST")
        val work = block as suspend () -> Any?
        @Suppress("UNCHECKED_CAST")
        val callback = onResult as (Any?) -> Any?
        viewModelScope.launch { callback(work()) }
    }

    /**
     * Runs block in this view model's scope (ItemBinding's tag jobs): a `suspend (CoroutineScope) -> Any?`
     * or a `suspend () -> Any?`. The context argument is not used.
     */
    fun submit(context: Any?, block: Any?) {
        // On the JVM a suspend lambda with a receiver is a Function2 (receiver and continuation)
        // and a plain suspend () lambda is a Function1; that is how the two forms are told apart.
        // Anything else fails the cast.
        viewModelScope.launch {
            @Suppress("UNCHECKED_CAST")
            if (block is Function2<*, *, *>) (block as suspend CoroutineScope.() -> Any?)(this)
            else (block as suspend () -> Any?)()
        }
    }

    /**
     * runTask and runAction behave exactly as launch, including the form with a null block.
     */
    fun runTask(block: Any?, onResult: Any?) = launch(block, onResult)

    fun runAction(block: Any?, onResult: Any?) = launch(block, onResult)

    /** The chats tab's list: every story, newest first, or only those of the chosen tag. */
    fun getStoryFlow(): LiveData<List<Story>> = tagFlow.switchMap { tag ->
        chatRepository.dao.observeStories()
            .map { stories -> if (tag == null) stories else stories.filter { it.tag == tag } }
            .asLiveData()
    }

    /** The X tab's list: the top-level posts, or only those of the chosen tag. */
    fun getPostFlow(): LiveData<List<TwitterPost>> = tagFlow.switchMap { tag ->
        mediaRepository.observePosts()
            .map { posts -> if (tag == null) posts else posts.filter { it.tag == tag } }
            .map { posts -> posts.onEach { profileRepository.attachAuthor(it) } }
            .asLiveData()
    }

    /** The Facebook tab's list: the Facebook feed posts, or only those of the chosen tag. */
    fun getFeedFlow(): LiveData<List<FakeFeedEntity>> = tagFlow.switchMap { tag ->
        val feeds = feedRepository.database as FeedConverters
        (if (tag == null) feeds.observeFeeds(0) else feeds.observeFeeds(0, tag.name)).asLiveData()
    }

    /** Stores the changed story and hands it back. */
    suspend fun saveStory(story: Story): Story {
        chatRepository.updateStory(story)
        return story
    }

    /** The stored user with this id (the posts tab's "view profile" pick), or null. */
    suspend fun findUser(id: Int): TwitterUser? = profileRepository.findById(id)

    companion object {
        @JvmField
        val FACTORY: ViewModelProvider.Factory = viewModelFactory {
            // The initializer builds the view model from the creation extras when
            // ViewModelProvider first asks for this class.
            @Suppress("UNCHECKED_CAST")
            addInitializer(TaggedEntityRepository::class, DispatchFunction3(3) as CreationExtras.() -> TaggedEntityRepository)
        }
    }
}
