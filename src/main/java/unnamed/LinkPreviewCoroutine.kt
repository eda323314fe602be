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
 * Each case index is one step: 3 looks for a link in the text typed in ChatFragment (a debounce),
 * 0 fetches its preview. (Cases 1, 2 and 4 to 6 are in src/leftout.)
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
                        // A URL equal to lastId keeps the preview fetched (or being fetched) for
                        // it; a new one is remembered first, so the next call with the same text
                        // does not fetch it again.
                        if (foundUrl == viewModel.lastId) {
                            // The preview already belongs to this link.
                        } else {
                            viewModel.lastId = foundUrl
                            // The preview of the link typed before is dropped.
                            viewModel.messageEditorViewModel.setReplyTarget(null)
                            // The fetch runs in a new scope, not the caller's, so cancelling the
                            // caller does not stop it.
                            CoroutineScope(Dispatchers.IO).launch(block = LinkPreviewCoroutine(0, viewModel, foundUrl))
                        }
                    } else {
                        viewModel.lastId = null
                        viewModel.messageEditorViewModel.setReplyTarget(null)
                    }
                } else {
                    // With the link gone its preview goes too, and typing the link again fetches it again.
                    viewModel.lastId = null
                    viewModel.messageEditorViewModel.setReplyTarget(null)
                }
            }
        }
    }
}
