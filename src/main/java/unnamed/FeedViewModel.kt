package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class FeedViewModel(
    private val state: CommentDao,
    private val repository: MessageRepository2
) : ViewModel(), DispatcherHolder2 {

    lateinit var feed: FakeFeedEntity
    val pendingFeed = StateHolder(null)
    /**
     * Each supplier is built only on first access; the index picks which result it produces.
     */
    private val lazyPrimary = lazy(LazyResultSupplier(this, 0))
    private val lazySecondary = lazy(LazyResultSupplier(this, 1))

    override fun getState(): CommentDao {
        return state
    }

    override fun getRepository(): MessageRepository2 {
        return repository
    }

    fun getSecondaryFlow(): StateHolder = lazySecondary.value as StateHolder
    /** The post's photos as PickedPhoto (null while it has none); the editor shows and stores them. */
    @Suppress("UNCHECKED_CAST")
    fun getPrimaryFlow(): MutableLiveData<List<PickedPhoto>?> = lazyPrimary.value as MutableLiveData<List<PickedPhoto>?>

    /**
     * Mutates the current feed in place, stamps updatedAt and stores it. feed must be assigned
     * before this is called, or the lateinit access throws.
     */
    suspend fun loadFeed(modifier: FeedModifier): FakeFeedEntity {
        modifier.accept(feed)
        feed.updatedAt = DateUtils.now()
        state.insertComment(feed)
        return feed
    }

    /** Loads the post's author (null when it is not stored) and hands it to show on the main thread. */
    fun loadAuthor(show: (Any?) -> Any?) {
        viewModelScope.launch { show(repository.findById(feed.userId)) }
    }

    /** Runs the job in the view model's scope, then hands its result to onResult (if any). */
    fun launchJob(onResult: ((Any?) -> Unit)?, job: UserIndexUpdate) {
        viewModelScope.launch {
            val result = job.run()
            onResult?.invoke(result)
        }
    }

    companion object {

        @JvmField
        val factory: androidx.lifecycle.ViewModelProvider.Factory = androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder().apply {
            addInitializer(FeedViewModel::class, DispatchFunction3(24) as (androidx.lifecycle.viewmodel.CreationExtras) -> FeedViewModel)
        }.build()
    }

}
