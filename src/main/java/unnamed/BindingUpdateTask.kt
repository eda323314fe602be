/*
 * A suspending block that casts its untyped target and value according to kind and applies them to
 * a screen on the coroutine it is invoked in. Any kind other than 2 or 10 reaches fail(), which
 * always throws.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import com.ixlefen.fakemessages.models.FollowingState
import com.ixlefen.fakemessages.screens.fb.comment.FBCommentEditorActivity
import com.ixlefen.fakemessages.screens.instagram.profile.IGProfileActivity
import kotlinx.coroutines.CoroutineScope

/**
 * The Main-thread step that follows a screen's background work, picked by [kind]: 2 hands the FB
 * comment editor's built comment back to its caller (RESULT_OK, COMMENT_KEY) and closes the editor;
 * a comment that could not be built (no author yet) leaves the editor open; 10 shows the Instagram
 * profile's new following state on its follow button.
 */
class BindingUpdateTask(
    private val target: Any?,
    private val value: Any?,
    private val completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            2 -> {
                val activity = target as FBCommentEditorActivity
                // The value is cast to a nullable CommentEntity. A null returns at once, skipping
                // both setResult and finish.
                val comment = value as CommentEntity? ?: return
                // The result is set before finish so that it is delivered when the editor closes.
                activity.setResult(Activity.RESULT_OK, Intent().putExtra("COMMENT_KEY", comment))
                activity.finish()
            }
            // The profile's follow button shows the following state just stored.
            10 -> {
                val activity = target as IGProfileActivity
                // The value is cast to FollowingState, so any other type throws ClassCastException
                // here. The activity is passed in as updateFollowButton's second argument.
                activity.binding.updateFollowButton(value as FollowingState, activity)
            }
            else -> fail()
        }
    }
}
