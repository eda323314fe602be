package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewmodel.viewModelFactory
import kotlinx.coroutines.flow.first

class BannerHolder(
    private val pageLoader: PageLoader2,
    private val messageRepository: MessageRepository2,
    sizeConfigEmitter: SizeConfigEmitter,
    private val messageExporter: MessageExporter,
) : BaseViewModel() {

    private val sizeConfig = sizeConfigEmitter.observeSizeConfig()

    /**
     * Must be set before calling any method that reads it; otherwise
     * UninitializedPropertyAccessException is thrown.
     */
    lateinit var post: TwitterPost

    @JvmField var regularFont: FontEntity? = null

    @JvmField var boldFont: FontEntity? = null

    val statusLiveData = MutableLiveData<Status?>(null)
    val bannerLiveData = MutableLiveData<TiktokTestify?>(null)
    private var otherPosts: List<TikTokVideo> = emptyList()

    companion object {
        @JvmField
        val factory = viewModelFactory {
            addInitializer(BannerHolder::class) {
                BannerHolder(
                    pageLoader = PageLoader2(),
                    messageRepository = MessageRepository2(),
                    sizeConfigEmitter = SizeConfigEmitter(),
                    messageExporter = MessageExporter(),
                )
            }
        }
    }

    suspend fun loadFonts() {
        // A font is loaded only when the post names one. A missing id keeps the earlier value.
        post.regularFontId?.let { fontId ->
            regularFont = messageExporter.runAt(fontId)
        }
        post.boldFontId?.let { fontId ->
            boldFont = messageExporter.runAt(fontId)
        }
    }

    fun observePostChanges() = pageLoader.observePostChanges(post.postId)

    fun refreshBanner() {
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
            blocker = null,
            action = {
                bannerLiveData.value = pageLoader.getBanner(postId, otherPosts) {
                    file, message ->
                    if (file != null) {
                        // Reads only the current size config rather than continuing to observe it,
                        // so later size changes do not rebuild this banner.
                        val sizeConfig = sizeConfig.first()
                        // A missing file gives a null Status instead of a banner with no image.
                        Status(file.path, message.text, message.effectiveDate, message.altText, message.user.metadataAuthorName, sizeConfig.p, sizeConfig.o)
                    } else null
                }
            }
        )
    }

    /**
     * otherPosts is only read when a banner next loads, so a banner already shown is not refreshed
     * by this call.
     */
    fun updateOtherPosts(
        articlePostIds: List<TikTokVideo>,
        onSuccess: (Any?) -> Unit,
    ) = runTask(
        task = {
            otherPosts = articlePostIds
        },
        onSuccess = {
            onSuccess(it)
        }
    )
}
