package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewmodel.viewModelFactory
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class BannerHolder(
    private val pageLoader: PageLoader2,
    private val messageRepository: MessageRepository2,
    sizeConfigEmitter: SizeConfigEmitter,
    private val messageExporter: Fetcher,
) : BaseViewModel() {

    private val sizeConfig = sizeConfigEmitter.observeSizeConfig()

    /**
     * Must be set before calling any method that reads it; otherwise
     * UninitializedPropertyAccessException is thrown.
     */
    lateinit var post: TwitterPost

    @JvmField var regularFont: FontEntity? = null

    @JvmField var boldFont: FontEntity? = null

    val statusLiveData = MutableLiveData<Any?>(null)
    val bannerLiveData = MutableLiveData<TwitterPost?>(null)
    private var otherPosts: List<TwitterPost> = emptyList()

    companion object {
        @JvmField
        val factory = viewModelFactory {
            addInitializer(BannerHolder::class) {
                val app = UiUtils.getApplicationInstance()
                BannerHolder(
                    pageLoader = app.getDataSource(),
                    messageRepository = app.getProfileRepository(),
                    sizeConfigEmitter = app.sizeConfigEmitter.value,
                    messageExporter = app.getFontRepository(),
                )
            }
        }
    }

    suspend fun loadFonts() {
        // A font is loaded only when the post names one. A missing id keeps the earlier value.
        post.regularFontId?.let { fontId ->
            regularFont = messageExporter.getById(fontId) as FontEntity?
        }
        post.boldFontId?.let { fontId ->
            boldFont = messageExporter.getById(fontId) as FontEntity?
        }
    }

    fun observePostChanges() = pageLoader.observePostChanges(post.postId)

    fun refreshBanner() {
        postData.value = post
        // With no quoted tweet, the banner is cleared so the previous post's banner does not stay
        // shown.
        post.quotedTweetId?.let {
            loadBanner(it)
        } ?: run {
            bannerLiveData.value = null
        }
    }

    private fun loadBanner(postId: Int) {
        launch(
            null,
            suspend {
                // The quoted post is read once from the stored posts (or from otherPosts, the
                // posts already at hand), so later changes to it do not rebuild this banner.
                val quoted = otherPosts.firstOrNull { it.postId == postId } ?: pageLoader.findPost(postId)
                messageRepository.attachAuthor(quoted)
                bannerLiveData.postValue(quoted)
            }
        )
    }

    /**
     * otherPosts is only read when a banner next loads, so a banner already shown is not refreshed
     * by this call.
     */
    fun updateOtherPosts(
        articlePostIds: List<TwitterPost>,
        onSuccess: (Any?) -> Unit,
    ) = runTask(
        { it: Any? ->
            onSuccess(it)
        },
        suspend {
            otherPosts = articlePostIds
        }
    )

    /** The post last shown (set by refreshBanner); null until the screen binds one. */
    @JvmField val postData = MutableLiveData<TwitterPost?>(null)

    /** The posts' repository under the names the post jobs read. */
    val store: PageLoader2 get() = pageLoader
    val postRepository: PageLoader2 get() = pageLoader

    /** The users' repository (the post's author). */
    val repository: MessageRepository2 get() = messageRepository

    fun currentPost(): TwitterPost = post

    /** The X post size settings that the screen applies to its rows. */
    fun getSizeConfig(): LiveData<List<EntityFlowItem>> = sizeConfig

    /** The replies to the post, newest first with their authors, read again when the posts change. */
    fun getReplies(): LiveData<List<TwitterPost>> = repliesData

    private val repliesData by lazy {
        @Suppress("UNCHECKED_CAST")
        (androidx.room.coroutines.createFlow(pageLoader.dao.database, false, arrayOf("fake_entity_post"),
            PostQueries(post.postId, pageLoader.dao, 1)) as kotlinx.coroutines.flow.Flow<List<TwitterPost>>)
            .map { posts -> posts.onEach { messageRepository.attachAuthor(it) } }
            .asLiveData()
    }

    /** Stores a new reply by this user under the post (TweetSeedCoroutine.seedThird); the replies list shows it. */
    fun addReply(userId: Int) = launch(null, suspend { TweetSeedCoroutine(userId, this).seedThird() })

    fun clearBanner() {
        bannerLiveData.value = null
    }
}
