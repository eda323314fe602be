package unnamed

import java.util.function.Consumer

/**
 * Holds the selected user and profile media list and writes new or edited entries through the
 * DAOs.
 */
class ConversationManager(
    override val scope: MessageRepository2,
    override val context: ChatStateHolder,
    val store: ChatState2,
    val repository: ChatMessageRepository
) : androidx.lifecycle.ViewModel

    (), ConversationContract, DispatcherHolder2 {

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
        StateValue(null)
    }

    val items = ArrayList<IGProfileMedia>()
    val callback: ArrayList<Any> = ArrayList()

    var pending: PendingState? = null

    /** The info item being edited in the profile's bottom sheet (IGProfileActivity sets and clears it). */
    @JvmField
    var pendingItem: Any? = null

    /** The profile's user. */
    fun getProfile(): TwitterUser = user

    // The new id serves as both of the first two fields of the entry; an image becomes a one-item
    // list, otherwise null.
    suspend fun insertMessage(content: String?, image: String?) {
        val messageId = repository.nextId()
        val now = DateUtils.now()
        // Reading user before it is set throws UninitializedPropertyAccessException.
        val authorId = user.authorId
        val attachmentUrls = image?.let {
            arrayListOf(it)
        }
        val entry = ScopedEmitState(
            messageId, messageId, now,
            authorId = authorId, attachmentUrls, content
        )
        val dao = repository.dao
        DatabaseTasks.perform(ChatMessageDaoCall(dao, entry, 0), dao.database, false, true)
    }

    suspend fun loadUser(consumer: Consumer<TwitterUser>?) {

            // The current user must already be set, because its authorId picks which user to
            // fetch.
            val userId = user.authorId
            user = CloseUtils.fetchUser(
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
        item.text = newContent

        val dao = store.dao

        DatabaseTasks.perform(ProfileMediaDaoCall(dao, item, 1), dao.database, false, true)
    }

}
