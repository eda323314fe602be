/*
 * Copies the editor's values onto the post in place when accept runs. As a FeedModifier it returns
 * nothing, so the post it was handed is the one that gets stored.
 */
package unnamed

import com.ixlefen.fakemessages.screens.instagram.editor.FeedEditorActivity

/**
 * What the feed editor's save button writes into the post: the location, the likes line, the
 * comments count and the caption typed in the form (FeedEditorSaveCoroutine passes the location,
 * likes and content fields; the comments field is read at save into the editor's `comments`), and
 * the photos of the editor's list (FeedViewModel.getPrimaryFlow, left as they were while unset).
 */
class FeedSaveRequest(
    val location: String,
    val likes: String,
    val content: String,
    val activity: FeedEditorActivity,
) : FeedModifier {
    override fun accept(feed: FakeFeedEntity) {
        feed.location = location
        feed.likes = likes
        feed.comments = activity.comments
        feed.content = content
        // For example, two entries give a list of their two uris in the same order, and an empty
        // list clears the post's photos.
        activity.viewModel.getPrimaryFlow().value?.let { photos -> feed.photos = photos.mapTo(ArrayList()) { it.uri } }
    }
}
