/*
 * Generates a comment through the editor activity's view model and binds it on the Main
 * dispatcher. Kind 0 does this in place, and any other kind switches to the IO dispatcher and runs
 * kind 0 there, so only the binding step returns to Main.
 */
package unnamed

import com.ixlefen.fakemessages.screens.fb.comment.FBCommentEditorActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FBCommentEditorCoroutine(
    private val activity: FBCommentEditorActivity,
    // Selects which of the merged coroutine bodies runs
    private val kind: Int,
) {
    suspend fun invoke() {
        when (kind) {
            0 -> {
                val comment = activity.viewModel.generatePost(ConsumerDispatcher(1, activity) as java.util.function.Consumer<CommentEntity>)
                withContext(Dispatchers.Main, BindingUpdateTask(activity, comment, null, 2))
            }
            else -> withContext(Dispatchers.IO) {
                FBCommentEditorCoroutine(activity, 0).invoke()
            }
        }
    }
}
