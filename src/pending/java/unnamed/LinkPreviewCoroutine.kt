package unnamed

import android.util.Patterns
import com.ixlefen.fakemessages.models.fetchLinkPreview
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Each case index is one step; cases 2, 5 and the default only hop to IO and re-dispatch to cases
 * 1, 4 and 6.
 */
class LinkPreviewCoroutine(
    private val caseIndex: Int, // selects which of the merged coroutine bodies runs

    private val viewModel: ChatFragment,
    private val url: String,
): suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (caseIndex) {
            0 -> {
                val preview = fetchLinkPreview(url)
                viewModel.messageEditorViewModel.setReplyTarget(preview)
            }

            1 -> {
                val added = viewModel.messageEditorViewModel.addTextMessage(url, false, null)
                withContext(Dispatchers.Main, MessageResultCoroutine(viewModel, added, 0))
            }

            2 -> withContext(Dispatchers.IO, LinkPreviewCoroutine(1, viewModel, url))

            // The 400 ms delay runs before any check, so cancelling this job during that window
            // skips detection entirely.
            3 -> {
                // debounce before looking for a link in the text
                delay(400.toDuration(DurationUnit.MILLISECONDS))
                if (ChatFragment.urlDetector.containsUrl(url)) {
                    val urls = ArrayList<String>()
                    val matcher = Patterns.WEB_URL.matcher(url)
                    // All web URL matches are collected, but only the first is used.
                    while (matcher.find()) {
                        val match: String = matcher.group()
                        urls.add(match)
                    }
                    val foundUrl = urls.firstOrNull()
                    if (foundUrl != null) {
                        // A URL equal to lastId clears the reply target instead of fetching again;
                        // a new one is remembered first, so the next call with the same text
                        // clears it.
                        if (foundUrl == viewModel.lastId) {
                            viewModel.messageEditorViewModel.setReplyTarget(null)
                        } else {
                            viewModel.lastId = foundUrl
                            viewModel.unreadCountView.clear()
                            // The fetch runs in a new scope, not the caller's, so cancelling the
                            // caller does not stop it.
                            CoroutineScope(Dispatchers.IO).launch(block = LinkPreviewCoroutine(0, viewModel, foundUrl))
                        }
                    } else {
                        viewModel.messageEditorViewModel.setReplyTarget(null)
                    }
                } else {
                    viewModel.messageEditorViewModel.setReplyTarget(null)
                }
            }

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
