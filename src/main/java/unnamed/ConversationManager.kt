package unnamed

import android.content.Context
import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.ixlefen.fakemessages.models.IGProfileMediaType
import java.io.File
import java.util.function.Consumer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Holds the selected user and profile media list and writes new or edited entries through the
 * DAOs.
 */
class ConversationManager(
    override val scope: MessageRepository2,
    override val context: ChatStateHolder,
    val store: ItemQueueProcessor,
    val repository: ChatState2
) : androidx.lifecycle.ViewModel

    (), ConversationContract {

    companion object {
        @JvmField
        val factory: androidx.lifecycle.ViewModelProvider.Factory

        init {
            val builder = androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder()
            // The factory knows only this class; the initializer is built once when the companion
            // loads.
            builder.addInitializer(ConversationManager::class, FactoryInitializer(18) as (androidx.lifecycle.viewmodel.CreationExtras) -> ConversationManager)
            factory = builder.build()
        }
    }

    lateinit var user: TwitterUser
    var userLoaded = false

    var selectedIndex: Int? = null

    init {
        kotlinx.coroutines.flow.MutableStateFlow(null)
    }

    @JvmField
    val items = ArrayList<IGProfileMedia>()
    val callback: ArrayList<Any> = ArrayList()

    @JvmField
    val pending = ArrayList<ChatSource>()

    /** The info item being edited in the profile's bottom sheet (IGProfileActivity sets and clears it). */
    @JvmField
    var pendingItem: Any? = null

    /** The profile's user. */
    fun getProfile(): TwitterUser = user

    // The new id serves as both of the first two fields of the entry; an image becomes a one-item
    // list, otherwise null.
    suspend fun insertMessage(content: String?, image: String?) {
        val messageId = repository.countIndex()
        val now = DateUtils.now()
        // Reading user before it is set throws UninitializedPropertyAccessException.
        val authorId = user.id
        val attachmentUrls = image?.let {
            arrayListOf(it)
        }
        val entry = ChatSource(
            messageId, messageId, now,
            authorId, attachmentUrls, content
        )
        val dao = repository.dao
        dao.insert(entry)
    }

    /** Stores the picked image as the user's next media, after those in the grid (the grid's add slot). */
    suspend fun insertMedia(photo: String) {
        val media = IGProfileMedia(store.resolveIncrementedId(), items.size, user.id, arrayListOf(photo), IGProfileMediaType.SINGLE_IMAGE, null)
        store.dao.upsert(media)
    }

    /** Changes the user and stores it off the main thread, then runs shown on the main thread (the profile's editors). */
    fun updateUser(change: Consumer<in TwitterUser>, shown: Runnable) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) { loadUser(change) }
            shown.run()
        }
    }

    /**
     * The picked image becomes the user's large image, which the profile then shows: it is copied
     * into the app's files under the name that the user's path getters read.
     */
    fun setLargeImage(context: Context, uri: Uri, shown: Runnable) = updateUser(Consumer { user ->
        val fileName = "user_ig_large_image_${user.id}.png"
        context.contentResolver.openInputStream(uri)?.use { input -> File(context.filesDir, fileName).outputStream().use { input.copyTo(it) } }
        TextUtils2.evict(context.filesDir.path, fileName)
        user.largeImagePath = context.filesDir.path
        user.isUseLargeImage = true
    }, shown)

    suspend fun loadUser(consumer: Consumer<in TwitterUser>?) {

            // The current user must already be set, because its authorId picks which user to
            // fetch.
            val userId = user.id
            user = fetchUser(
                this,
                userId,
                consumer
            )

        // Set only after the fetch returns, so a thrown fetch leaves it false.
        userLoaded = true
    }



    /**
     * Edit the text of the currently selected item
     */
    suspend fun updateItemText(newContent: String?) {
        // Returns silently when nothing is selected or the index is out of range.
        val index = selectedIndex ?: return
        val item = ListUtils2.getOrNull(index, items) ?: return

        // The in-memory item changes before the database write, so it keeps the new text even if
        // the write fails.
        (item as IGProfileMedia).views = newContent

        val dao = store.dao

        dao.update(item)
    }

    /**
     * The stored user of that id, or a new user under it when none is stored; the consumer changes
     * it before it is saved.
     */
    private suspend fun fetchUser(manager: ConversationManager, userId: Int, consumer: Consumer<in TwitterUser>?): TwitterUser {
        val stored: TwitterUser? = manager.scope.findById(userId)
        val fetched = stored ?: TwitterUser(userId)
        consumer?.accept(fetched)
        // fake_entity_user's INSERT has no OR REPLACE: a stored user is written over its row.
        if (stored != null) manager.scope.updateUser(fetched) else manager.scope.insertMessage(fetched)
        return fetched
    }
}
