/*
 * Holds the state for writing a comment on a Facebook feed post. That state is the comment being
 * edited, the target feed, the chosen image, the chosen profile and the reaction selections.
 * `loadProfile` fills the profile LiveData, and `setNameOverride` swaps the chosen image.
 * `generatePost` then merges all of these into a `CommentEntity`, updating the existing one or
 * inserting a new one.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder
import com.ixlefen.fakemessages.models.MessageApp
import java.util.ArrayList
import java.util.function.Consumer
import kotlinx.coroutines.launch

class FbPostViewModel(
    val repository: MessageRepository2,
    val actionHandler: MessageActionHandler,
) : BaseViewModel() {
    var post: CommentEntity? = null
    /**
     * Must be assigned before `generatePost` builds a new comment, since that path reads
     * `fbPost.feedId`.
     */
    lateinit var fbPost: FakeFeedEntity
    var nameOverride: PickedPhoto? = null

    val pendingEvent = MutableLiveData<Any?>(null)

    /**
     * The LiveData is created on the first access of `profileState.value`.
     */
    val profileState = lazy { MutableLiveData<TwitterUser?>(null) }

    val selectedPhotoList = lazy { mutableListOf<ReactionSelection>() }
    val selectedPhotos: MutableList<ReactionSelection>
        get() = selectedPhotoList.value

    fun setNameOverride(name: String?, isTranslated: Boolean) {
        val msg = post
        if (msg != null) {
            val current = nameOverride
            if (current != null) {
                val path = current.uri
                // The replaced image is removed when it was stored by this screen
                if (current.isLocalFile && path != name) {
                    TextUtils2.deleteImage(
                        if (!TextUtils2.isFullPath(path)) "$path/comment_${msg.commentId}.png" else path,
                        null,
                    )
                }
            }
        }
        // A null name clears the chosen image.
        this.nameOverride = name?.let { PickedPhoto(it, isTranslated) }
    }

    /**
     * Returns null when no profile is loaded. An existing post is updated in place and returned,
     * otherwise a new comment is built and inserted; beforeRendering runs before the time is
     * stamped in both cases.
     */
    suspend fun generatePost(beforeRendering: Consumer<CommentEntity>): CommentEntity? {
        val userId = profileState.value.value?.id ?: return null
        // Only selected entries are kept, and an entry whose reaction is null is dropped as well.
        val selectedPhotos = ArrayList(
            this.selectedPhotos.mapNotNull { if (it.selected) it.reaction else null },
        )

        val post = this.post
        if (post != null) {
            beforeRendering.accept(post)

            // The old image file is deleted only when the path changes, and the new path, possibly
            // null, is then stored.
            if (post.imagePath != nameOverride?.uri) {
                post.imagePath?.let { oldName ->
                    val fileName = if (!TextUtils2.isFullPath(oldName)) {
                        "$oldName/comment_${post.commentId}.png"
                    } else {
                        oldName
                    }
                    TextUtils2.deleteImage(fileName, null)
                }
                post.imagePath = nameOverride?.uri
            }
            post.updatedAt = DateUtils.now()
            post.userId = userId
            post.reactions = selectedPhotos
            actionHandler.stampTime(post)
            return post
        }

        // The value from `countReactions` is used as both of the first two ids of the new comment.
        val newPostId = actionHandler.countReactions()
        val date = DateUtils.now()
        return CommentEntity(
            newPostId.toInt(),
            newPostId.toInt(),
            date,
            fbPost.feedId,
            userId, "", false, 0,
            MessageApp.FACEBOOK, selectedPhotos, null, null, null,
            nameOverride?.uri
        ).apply {
            beforeRendering.accept(this)
            actionHandler.runAction(this)
        }
    }

    companion object {
        @JvmField
        val factory = InitializerViewModelFactoryBuilder().apply {
            addInitializer(FbPostViewModel::class) {
                // Both dependencies come from the application instance.
                FbPostViewModel(UiUtils.getApplicationInstance().profileRepository, UiUtils.getApplicationInstance().messageActionHandler.value)
            }
        }.build()
    }

    fun loadProfile(selectedAvatarResource: Int?, profileChanged: Consumer<TwitterUser>) {
        if (selectedAvatarResource != null) {
            // A placeholder holding only the id is passed on at once. The stored user replaces it
            // when the lookup finds one; otherwise the placeholder is kept and shown.
            val user = TwitterUser(id = selectedAvatarResource)
            profileChanged.accept(user)
            // The stored user, once read, is the one kept and shown.
            viewModelScope.launch { (repository.findById(user.id) ?: user).let { profileState.value.value = it; profileChanged.accept(it) } }
            return
        }
        val currentUser =
            this@FbPostViewModel.profileState.value.value ?: return
        profileChanged.accept(currentUser)
        // Posting the same user again re-notifies the observers of `profileState`.
        viewModelScope.launch { profileState.value.postValue(currentUser) }
    }
}
