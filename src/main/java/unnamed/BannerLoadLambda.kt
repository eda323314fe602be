/*
 * Loads a quoted post into bannerLiveData as a suspend function object. Mode 0 reads the holder's
 * current post. Any other mode first fetches that post again by postId from postRepository and
 * stores it back into holder.post, returning if none is found. In both modes, a null quotedTweetId
 * ends the call without posting anything. Otherwise the id is converted with toInt, looked up in
 * store, and the result is posted to the LiveData.
 */
package unnamed

internal class BannerLoadLambda(private val mode: Int, private val holder: BannerHolder) : suspend () -> Unit {

    /** The form that the post details' font result builds (no completion is used). */
    constructor(mode: Int, completion: Any?, holder: BannerHolder) : this(mode, holder)

    override suspend fun invoke() {
        when (mode) {
            0 -> {
                val ad = holder.currentPost()
                val adId = ad.quotedTweetId ?: return
                val adIdInt = adId.toInt()
                val liveData = holder.bannerLiveData
                val adDao = holder.store
                val result = adDao.findPost(adIdInt)
                liveData.postValue(result)
            }
            else -> {
                val refreshed = holder.postRepository
                val ad = holder.currentPost().postId
                val refreshedAd = refreshed.findPost(ad) ?: return
                holder.post = refreshedAd
                val refreshedId = refreshedAd.quotedTweetId ?: return
                val refreshedIdInt = refreshedId.toInt()
                val liveData = holder.bannerLiveData
                val adDao = holder.store
                val result = adDao.findPost(refreshedIdInt)
                liveData.postValue(result)
            }
        }
    }
}
