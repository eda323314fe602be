/*
 * Holds the state of a story chat screen. The story id, app, status bar and theme flag come from
 * saved state, the story row from a dao flow, and messages, members, ratio and playback live in
 * LiveData fields. Subtitles and names are built from the members in stories. Edits to the story
 * or to the selected message are written back through the repository inside runTask. selectStory
 * must run before applyOverride, which acts on the message at selectedIndex, and storyEntity
 * throws until storyFlow holds a story.
 */
package unnamed

import androidx.lifecycle.ViewModel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.ixlefen.fakemessages.R
import com.ixlefen.fakemessages.models.IOSStatusBar
import com.ixlefen.fakemessages.models.MessageApp
import com.ixlefen.fakemessages.models.ratio.SceneRatioType
import java.util.function.Consumer
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.stateIn

class StoryChatViewModel(
    stateFlow: SavedStateHandle,
    val repository: MessageRepository,
    val gson: ListHolder,
    val imageLoader: Fetcher,
    val imageHandler: Fetcher,
    val entityLoader: StoryDataSource
) : BaseViewModel() {
    val ratioFlow: MutableLiveData<SceneRatioType>
    var pendingAction: MessageStyle2? = null
    /**
     * checkNotNull throws if the saved state lacks this key, so the screen has to be opened with
     * it; the next three fields work the same way.
     */
    val storyId: Int = checkNotNull(stateFlow["KEY_STORY_ID"])
    /**
     * valueOf throws IllegalArgumentException unless the saved string is exactly an enum constant
     * name.
     */
    @JvmField val app: MessageApp =
        MessageApp.valueOf(checkNotNull(stateFlow["KEY_APP"]))
    @JvmField val statusBar: IOSStatusBar =
        IOSStatusBar.valueOf(checkNotNull(stateFlow["KEY_STATUS_BAR"]))
    @JvmField val customTheme: Boolean = checkNotNull(stateFlow["KEY_CUSTOM_THEME"])
    /**
     * With Lazily, collecting from the dao begins at the first subscriber and is not stopped until
     * viewModelScope ends; reading value alone does not start it, and the value stays null until
     * the dao emits.
     */
    val storyFlow = repository.dao.getStoryFlow(storyId).stateIn(
        scope = viewModelScope,
        started = SharingStarted.Lazily,
        initialValue = null
    )
    @JvmField val storiesState = MutableLiveData(
        emptyList<Message2>()
    )
    val selectedIndexState = MutableLiveData(0)

    /** While the preview plays, how many messages it shows (PreviewCallback 9); -1 while it does not. */
    val playingIndex = MutableLiveData(-1)
    /** The preview's play button turns playback on and off (PreviewCallback 12). */
    @JvmField val isPlaying = MutableLiveData(false)

    /**
     * A second after the first count messages show, the next one does; after the last, playback
     * stops. Nothing happens once playback stopped or moved on.
     */
    fun stepPlayback(count: Int) {
        viewModelScope.launch {
            delay(1000)
            // The state is checked after the delay, so a timer from an earlier step does nothing
            // if playback was stopped or has already moved past count.
            if (isPlaying.value != true || playingIndex.value != count) return@launch
            // With 3 messages, count 2 moves the index to 3, and count 3 sets isPlaying to false;
            // with no messages, count 0 stops playback straight away.
            if (count < (storiesState.value?.size ?: 0)) playingIndex.value = count + 1 else isPlaying.value = false
        }
    }
    var count = 0
    var stories: List<TwitterUser> = emptyList()
    var visibleStories: List<TwitterUser> = emptyList()
        private set
    val loadingState =
        MutableLiveData(false)
    /** The custom font of the header and footer (PreviewCallback 1 applies it); no value until one is chosen. */
    val errorState =
        MutableLiveData<FontSpec>()
    val mutedState =
        MutableLiveData(false)
    @JvmField val ratioState =
        MutableLiveData(SceneRatioType.DEFAULT)
    val visibleState =
        MutableLiveData(true)
    val selectionState =
        MutableLiveData(false)

    /**
     * Throws IllegalStateException while storyFlow still holds null.
     */
    val storyEntity: Story get() = checkNotNull(storyFlow.value)
    var selectedIndex: Int? = null
    /**
     * Null when nothing is selected or the index is outside the current message list.
     */
    val currentStory: Message2? get() = selectedIndex?.let { storiesState.value?.getOrNull(it) }
    var selection: TwitterUser? = null
    /** True while the list replays the messages: the rows then clear their old bindings first. */
    @JvmField
    var flag: Boolean = false
    /** The messages that replies point at (by messageId): the story's own messages. */
    val replyMessages: LiveData<List<Message2>> get() = storiesState
    var hasSeenStory: Boolean? = null
    init {
        // ratioFlow and ratioState are the same object, so a value set through setRatio is seen
        // through both.
        ratioFlow = ratioState
    }

    fun activeStatus(context: Context): String? {
        // With the default subtitle, a group gets no status and a one-to-one chat gets the
        // active_now string; otherwise the stored subtitle is used.
        return if (storyEntity.isDefaultSubtitle) {
                if (storyEntity.isGroup) {
                    null
                } else {
                    context.getString(R.string.active_now)
                }
            } else {
                storyEntity.subtitle
            }
    }
    fun formatSubtitle(context: Context): String {
        return if (storyEntity.isGroup) {
            // This local count holds the member total, e.g. 3 members fill 3 into the format
            // string; it hides the class field of the same name.
            val count = stories.size
            context.getString(R.string.telegram_members_format).format(count)
        } else {
            context.getString(R.string.last_seen_recently)
        }
    }

    suspend fun resolveImages(imageIds: ArrayList<Message2>): List<MediaAttachment> {
        // Each message yields its linkPreview, otherwise the image found by its replyId; messages
        // that yield null are left out.
        return imageIds.mapNotNull { id ->
            id.linkPreview ?: id.replyId?.let { imageId ->
                entityLoader.dao.findImage(imageId)
            }
        }
    }

    fun getMemberNames(): String {
        // A non-blank group name wins; otherwise the names of all members except the selected one
        // are joined with ", ", e.g. selected Ann with Bob and Cy gives "Bob, Cy".
        return (if (storyEntity.groupName != null && !storyEntity.groupName!!.isBlank()) {
            storyEntity.groupName
        } else {
            stories.filterNot { it.id == selectedTwitterUser?.id }
                .joinToString { it.name }
        }) ?: ""
    }

    // The member whose id the story stores, else the one marked as the user, else the first one
    private val selectedTwitterUser: TwitterUser?
        get() {
            val member = stories.find { it.id == storyEntity.rightUserId }
            return member ?: stories.find { it.isYou } ?: stories.firstOrNull()
        }

    fun getSubtitle(context: Context): String? {
            return if (storyEntity.isDefaultSubtitle) {
                if (storyEntity.isGroup) {
                    // Sorting on isYou puts the user last, so members "Bob Ray" and "Ann Lee" (the
                    // user) give "Bob" followed by the you string. split always returns at least
                    // one part, so every member adds a name.
                    stories.sortedBy { it.isYou }
                        .mapNotNull {
                            if (it.isYou) {
                                context.getString(R.string.you)
                            } else {
                                it.name.split(" ")
                                    .firstOrNull()
                            }
                        }.joinToString()
                } else {
                    context.getString(R.string.online)
                }
            } else {
                storyEntity.subtitle
            }
        }

    fun applyOverride(reaction: ReactionSet, text: String? = null, show: Boolean = true) {
        // Without a selected message, nothing is changed or saved.
        val message = currentStory ?: return
        message.appKind = reaction
        message.showAvatar = show
        message.caption = text
        // The fields were changed on the object held in storiesState, so the list already shows
        // them before the save finishes.
        runTask(null) { repository.updateMessage(message) }
    }

    fun selectStory(i: Int): String? {
        // The index is stored even when it is out of range; currentStory is then null.
        selectedIndex = i
        val imageIds = storiesState.value?.getOrNull(i)
        return if (imageIds != null) {
            // The caption is returned if there is one, otherwise the reaction's emoji for this
            // app.
            imageIds.caption ?: imageIds.appKind?.getEmoji(app)
        } else {
            null
        }
    }

    fun findSelectedMember(): TwitterUser? { return selectedTwitterUser }

    fun findOtherMember(): TwitterUser? {
        // Returns the first member whose id differs from the selected one, or null if there is
        // none, e.g. with a single member.
        return stories.find { it.id != findSelectedMember()?.id }
    }

    fun setRatio(type: SceneRatioType) {
        // The ratio is set on the LiveData, stored on the story by enum name, and then the story
        // is saved.
        ratioState.value = type
        storyEntity.sceneRatio = type.name
        runTask(null) { repository.updateStory(storyEntity) }
    }

    fun updateStory(consumer: Consumer<Story>) {
        consumer.accept(storyEntity)
        runTask({ }) { repository.updateStory(storyEntity) }
    }

    /** The launch helper with a suspend block, so that `runTask(callback) { … }` can call the repository. */
    fun runTask(callback: Any?, block: suspend () -> Unit) = super.runTask(callback, block)

    companion object {
        private fun appContainer() = UiUtils.getApplicationInstance()

        @JvmField
        val FACTORY = viewModelFactory {
            initializer {
                StoryChatViewModel(
                    stateFlow = createSavedStateHandle(),
                    repository = appContainer().chatRepository,
                    gson = appContainer().listHolder.value,
                    imageLoader = appContainer().fontRepository,
                    imageHandler = appContainer().fontRepository,
                    entityLoader = appContainer().themeHolder.value
                )
            }
        }
    }
}
