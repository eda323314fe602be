/*
 * Writes the selected item kind and an optional tab index into the editor state slot that the view
 * model's selectionTarget picks, tweet or mention, then saves the state. The work runs only
 * through invokeOnDefault on the Default dispatcher.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SelectionUpdateContinuation(
    private val viewModel: PreviewViewModel,
    private val selection: ItemKind,
    private val tabIndex: Int?
) {
    private suspend operator fun invoke() {
        when (viewModel.selectionTarget) {
            SelectionTarget.Tweet -> {
                viewModel.editorState().selectedTweetItemKind = selection
                // A null tabIndex stores null.
                viewModel.editorState().tweetTabIndex = tabIndex?.formatColorHex(true)
            }

            SelectionTarget.Mention -> {
                viewModel.editorState().selectedMentionItemKind = selection
                viewModel.editorState().mentionTabIndex = tabIndex?.formatColorHex(true)
            }
        }

        viewModel.saveState()
    }

    suspend fun invokeOnDefault() {
        withContext(Dispatchers.Default) {
            this@SelectionUpdateContinuation.invoke()
        }
    }
}
