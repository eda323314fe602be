/*
 * A suspend block that copies the four font fields from the result onto the post held by the
 * activity's view model, then saves the post, reloads the fonts and rebinds the post, in that
 * order.
 */
package unnamed

import com.ixlefen.fakemessages.screens.x.details.PostDetailsActivity
import kotlinx.coroutines.CoroutineScope

/**
 * PostDetailsActivity's font pick (XFontActivity's result): the post takes the font, the weight
 * and the imported font ids, is stored, its fonts are read again, and it is drawn again.
 */
class ApplyFontCoroutine(
    private val activity: PostDetailsActivity,
    private val result: XFontResult,
    private val completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val holder = activity.getViewModel()
        val post = holder.post
        post.tweetFont = result.tweetFont
        post.tweetFontWeight = result.tweetFontWeight
        post.regularFontId = result.regularFontId
        post.boldFontId = result.boldFontId
        // The post object is changed in place, so the holder's post already carries the new font
        // fields when update writes it.
        holder.store.update(post)
        holder.loadFonts()
        activity.bindPost(post)
    }
}
