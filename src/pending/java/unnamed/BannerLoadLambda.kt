package unnamed

/**
 * Mode 0 reloads the related item of the current post; any other mode first refreshes the post
 * itself and then loads its related item.
 */
internal class BannerLoadLambda(private val mode: Int, private val holder: BannerHolder) : suspend () -> Unit {

    override suspend fun invoke() {
        when (mode) {
            0 -> {
                val ad = holder.currentPost()
                val adId = ad.relatedId ?: return
                // The related id is stored as another type and converted to Int before lookup.
                val adIdInt = adId.toInt()
                val liveData = holder.relatedLiveData
                val adDao = holder.relatedRepository
                val result = adDao.findById(adIdInt)
                liveData.update(result)
            }
            else -> {
                val refreshed = holder.postRepository
                val ad = holder.currentPost().id
                // If the post is gone, nothing is updated, not even the related data.
                val refreshedAd = refreshed.findPost(ad) ?: return
                holder.post = refreshedAd
                val refreshedId = refreshedAd.relatedId ?: return
                val refreshedIdInt = refreshedId.toInt()
                val liveData = holder.relatedLiveData
                val adDao = holder.relatedRepository
                val result = adDao.findById(refreshedIdInt)
                liveData.update(result)
            }
        }
    }
}
