/*
 * Keeps itemsState filled with the posts from dataStore.observePosts whose userId equals
 * settings.id, and sets each kept post's editState to settings. runDelayedSteps looks up the
 * regular, bold and heavy font ids from settings through delayProvider and stores the results in
 * firstItem, secondItem and thirdItem.
 */
package unnamed


class ItemSyncViewModel(
    val repository: MessageRepository2,
    val dataStore: PageLoader2,
    val delayProvider: Fetcher,
    var settings: TwitterUser,
    val isEnabled: Boolean
) : BaseViewModel() {

    /**
     * These stay null until runDelayedSteps fills them, and also when the matching font id is
     * null.
     */
    var firstItem: FontEntity? = null
    var secondItem: FontEntity? = null
    var thirdItem: FontEntity? = null

    /**
     * Starts empty and is replaced with a whole new list on each emission collected in refresh.
     */
    val itemsState = MutableValueHolder<List<TwitterPost>>(emptyList())

    val loadingState = MutableValueHolder(false)

    /** Follows the profile's posts (the user's own, top-level), each with the user as its author. */
    fun refresh() {
        // collect does not return until the flow completes. Example: if settings.id is 7 and posts
        // with userId 7 and 9 arrive, only the post with userId 7 is kept, and its editState is
        // set in place.
        launchTask(null, suspend {
            dataStore.observePosts().collect { posts ->
                itemsState.postValue(posts.filter { it.userId == settings.id }.onEach { it.editState = settings })
            }
        })
    }

    fun removeItem(i: Int) {
        val items = itemsState.value
        if (!items.isNullOrEmpty() && items.any { it.postId == i }) {
            itemsState.value?.firstOrNull { it.postId == i }?.let {
                launchTask(null) { }
            } ?: return
        }
        // Runs after the matching item's task as well as when no item matches.
        launchTask({ }) { }
    }

    suspend fun runDelayedSteps() {
        // A null id skips its lookup and keeps the field's earlier value. The cast throws if
        // getById returns a non-null value of another type.
        settings.regularFontId?.also {
            firstItem = delayProvider.getById(it) as FontEntity?
        }
        settings.boldFontId?.also {
            secondItem = delayProvider.getById(it) as FontEntity?
        }
        settings.heavyFontId?.also {
            thirdItem = delayProvider.getById(it) as FontEntity?
        }
    }
}
