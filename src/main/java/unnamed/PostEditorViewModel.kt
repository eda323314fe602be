/*
 * Holds one post taken from the saved state and hands out live values, each created on first use
 * and seeded from a field of that post, so every editor control starts from the stored value. The
 * post object is shared by reference with PostEditorAction, which changes it and writes it. The
 * author is looked up once, at construction.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.ixlefen.fakemessages.models.ReactionsLayout
import com.ixlefen.fakemessages.models.TweetThreadType
import com.ixlefen.fakemessages.models.XSortReplies

/**
 * PostEditorFragment's view model: the post under POST_KEY (PostEditorActivity's extras, the
 * default arguments of the activity's factory), the choices made in the editor's menus and
 * dialogs (MenuClickListener, DialogSelectionListener), its photos and its author. The post is
 * written back through the posts' repository (PostEditorAction).
 */
class PostEditorViewModel(handle: SavedStateHandle) : BaseViewModel() {

    /**
     * The !! makes construction fail when the saved state has no POST_KEY entry, and every other
     * member reads this post.
     */
    private val tweet: TwitterPost = handle.get<TwitterPost>("POST_KEY")!!

    @JvmField val postRepository: PageLoader2 = UiUtils.getApplicationInstance().getDataSource()

    @JvmField val userRepository: MessageRepository2 = UiUtils.getApplicationInstance().getProfileRepository()

    @JvmField val threadType = lazy { MutableLiveData<TweetThreadType?>(tweet.threadType) }

    @JvmField val reactionsLayout = lazy { MutableLiveData<ReactionsLayout?>(tweet.reactionsLayout) }

    @JvmField val sortReplies = lazy { MutableLiveData<XSortReplies?>(tweet.sortReplies) }

    @JvmField val timeFormat = lazy { LiveValue<String?>(tweet.timeFormat) }

    @JvmField val dateFormat = lazy { LiveValue<String?>(tweet.dateFormat) }

    /** The post's stored photos; photos picked in the editor are added marked true. */
    @JvmField val mutablePhotos = lazy {
        // Each stored photo is cast to a String uri, so a non-string entry fails the cast. A null
        // list gives an empty one.
        MutableLiveData<List<PickedPhoto>>(tweet.photos?.map { PickedPhoto(it as String, false) } ?: emptyList())
    }

    /** The post's author (the user of its userId), null while none is chosen. */
    @JvmField val selectedUser = MutableLiveData<TwitterUser?>(null)

    init {
        // Runs only for a non-null userId. Until the lookup finishes, or if it finds nothing,
        // selectedUser stays null. postValue lets the result be set from whatever thread launch
        // runs the block on.
        tweet.userId?.let { id -> launch(null, suspend { selectedUser.postValue(userRepository.findById(id) as TwitterUser?) }) }
    }

    fun getTweet(): TwitterPost = tweet

    fun getPhotos(): LiveData<List<PickedPhoto>> = mutablePhotos.value

    /** Runs the action, then hands its result to the callback. */
    fun launchAndThen(action: Any, callback: Any?) = launch(callback, action)
}
