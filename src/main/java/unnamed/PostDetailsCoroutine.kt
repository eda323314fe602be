package unnamed

import com.ixlefen.fakemessages.screens.x.details.PostDetailsActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Any caseIndex other than 0 switches to the IO dispatcher and re-enters with case 0, so
 * preparePost never runs on the caller's thread.
 */
suspend fun PostDetailsCoroutine(caseIndex: Int, activity: PostDetailsActivity, params: TwitterPost): Unit = when (caseIndex) {
    0 -> {
        activity.preparePost(params)
        // The post's imported fonts, which bindPost draws and the font screen starts from.
        activity.viewModel.loadFonts()
        // The author is not parcelled with the post: it is read again here.
        activity.viewModel.repository.attachAuthor(params)

        val post = params
        withContext(Dispatchers.Main) {
            activity.bindPost(post)
        }
    }
    else -> withContext(Dispatchers.IO) {
        PostDetailsCoroutine(0, activity, params)
    }
}
