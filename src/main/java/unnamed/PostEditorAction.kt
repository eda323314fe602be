/*
 * Runs one of three repository writes on the view model's own post object and returns that same
 * object, so the caller gets back a post that already carries the change.
 */
package unnamed

/**
 * PostEditorFragment's writes of the edited post through the posts' repository. Kind 1: the done
 * button's save (the post, filled from the editor, is handed on to the submit callback); kind 2:
 * the photo list changed (picked, moved or removed); kind 3: the "your tweet" switch changed.
 */
class PostEditorAction(
    private val viewModel: PostEditorViewModel,
    completion: Any?,
    private val kind: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val tweet = viewModel.getTweet()
        when (kind) {
            1, 3 -> viewModel.postRepository.update(tweet)
            2 -> {
                // Kind 2 rebuilds the stored photo list from the editor's PickedPhoto uris. For
                // example, photos with uris a and b store [a, b], and an unset list stores an
                // empty list rather than null.
                tweet.photos = viewModel.mutablePhotos.value.value.orEmpty().mapTo(ArrayList<Any?>()) { it.uri }
                viewModel.postRepository.update(tweet)
            }
            else -> throw IllegalArgumentException("No post editor step $kind")
        }
        return tweet
    }
}
