// Members of unnamed.LinkPreviewCoroutine left out of the build (README): cases 1, 2 and 4 to 6
// and the default (send the text or an image url as a message, flagged or applied to the edited
// message, then report to the fragment). Nothing builds these cases, and they read members that no
// file holds (MessageResultCoroutine, ChatRefreshCoroutine, ChatFragment.getImageEditTarget,
// MessageEditorViewModel.addUrlMessage/applyUrl/finishPending). Moved verbatim.
package unnamed

class LinkPreviewCoroutine {
    /**
     * The case number picks one step of a two-hop flow: cases 2, 5 and the default only switch to
     * the IO dispatcher and start a new LinkPreviewCoroutine with 1, 4 or 6. Those cases call the
     * message editor and then switch to Main to report. For example, case 2 hands 1 to the IO
     * instance, which adds the url as an unflagged text message and passes the added result with
     * code 0 to MessageResultCoroutine.
     */
    suspend fun invoke(caseIndex: Int) {
        when (caseIndex) {
            1 -> {
                // This adds unflagged text. Case 6 makes the same call with true and reports with
                // code 4 instead of 0, so the two results reach Main with different codes.
                val added = viewModel.messageEditorViewModel.addTextMessage(url, false, null)
                withContext(Dispatchers.Main, MessageResultCoroutine(viewModel, added, 0))
            }

            2 -> withContext(Dispatchers.IO, LinkPreviewCoroutine(1, viewModel, url))

            // Any target other than SEND, SEND_FLAGGED or APPLY returns without doing anything.
            4 -> when (viewModel.getImageEditTarget()) {
                ImageEditTarget.SEND -> {
                    val added = viewModel.messageEditorViewModel.addUrlMessage(url, false)
                    withContext(Dispatchers.Main, MessageResultCoroutine(viewModel, added, 1))
                }
                ImageEditTarget.SEND_FLAGGED -> {
                    val added = viewModel.messageEditorViewModel.addUrlMessage(url, true)
                    withContext(Dispatchers.Main, MessageResultCoroutine(viewModel, added, 2))
                }
                ImageEditTarget.APPLY -> {
                    viewModel.messageEditorViewModel.applyUrl(url)
                    // finishPending runs after applyUrl and before the refresh is posted to Main.
                    viewModel.messageEditorViewModel.finishPending()
                    // Nothing is added in this branch, so MessageResultCoroutine is not used. Main
                    // only gets a ChatRefreshCoroutine created with 2.
                    withContext(Dispatchers.Main, ChatRefreshCoroutine(viewModel, 2))
                }
                else -> return
            }

            5 -> withContext(Dispatchers.IO, LinkPreviewCoroutine(4, viewModel, url))

            6 -> {
                val added = viewModel.messageEditorViewModel.addTextMessage(url, true, null)
                withContext(Dispatchers.Main, MessageResultCoroutine(viewModel, added, 4))
            }

            else -> withContext(Dispatchers.IO, LinkPreviewCoroutine(6, viewModel, url))
        }
    }
}
