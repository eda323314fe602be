/*
 * Runs one of four steps chosen by caseIndex. Case 1 moves to the IO dispatcher and runs case 0
 * there. Case 0 reads the form's fields, saves them as the edited message's reply, then closes the
 * form on the main thread. Any index other than 0, 1 or 2 moves to IO and runs case 2. Case 2
 * fetches a preview for the form's current link and, when one comes back, stores and shows it on
 * the main thread. The completion argument of the secondary constructor is dropped.
 */
package unnamed

import com.google.android.material.textfield.TextInputLayout
import com.ixlefen.fakemessages.models.fetchLinkPreview
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MessageEditSuspendLambda(
    private val composer: LinkMessageFragment,
    private val caseIndex: Int
) : suspend (CoroutineScope) -> Unit {

    /** LinkMessageFragment's launch form (the fragment, no completion, the case). */
    constructor(composer: LinkMessageFragment, completion: Any?, caseIndex: Int) : this(composer, caseIndex)

    override suspend fun invoke(scope: CoroutineScope) {
        when (caseIndex) {
            0 -> {
                // Each of the three field texts is null when its TextInputLayout has no edit text.
                val linkPreview = composer.useCase.buildLinkPreview(
                    (composer.binding.replySubtitleTextView as TextInputLayout).editText?.text?.toString(),
                    (composer.binding.tailImageView as TextInputLayout).editText?.text?.toString(),
                    (composer.binding.divider as TextInputLayout).editText?.text?.toString()
                )
                composer.messageEditorViewModel.updateMessageReply(
                    linkPreview, (composer.binding.replyTitleTextView as TextInputLayout).editText?.text?.toString()
                )
                // The save finishes first; only then does the form close, on the main dispatcher.
                withContext(Dispatchers.Main) { closeForm(composer) }
            }

            1 -> {
                withContext(Dispatchers.IO, MessageEditSuspendLambda(composer, 0))
            }

            2 -> {
                // Without a stored preview, or without its URL, the step ends and nothing is
                // fetched.
                val link = composer.useCase.linkPreview ?: return
                val fetchedPreview = fetchLinkPreview(link.url ?: return)
                // A failed fetch returning null leaves the stored preview and the view untouched.
                if (fetchedPreview != null) {
                    withContext(Dispatchers.Main) {
                        composer.useCase.updateLinkPreview(fetchedPreview)
                        composer.bindLinkPreview(fetchedPreview)
                    }
                }
            }

            else -> {
                withContext(Dispatchers.IO, MessageEditSuspendLambda(composer, 2))
            }
        }
    }
}

// The link form's view model and the message editor's, as this block names them.
private val LinkMessageFragment.useCase: LinkMessageViewModel get() = getViewModel()
private val LinkMessageFragment.messageEditorViewModel: MessageEditorViewModel get() = getEditorViewModel()
private fun LinkMessageViewModel.updateLinkPreview(preview: MediaAttachment) = setLinkPreview(preview)

/** After the link message is saved: the form stops editing that message and closes, as its cancel does. */
private fun closeForm(composer: LinkMessageFragment) {
    composer.messageEditorViewModel.editingMessageId = null
    composer.getCreatorActivity()?.closeComposer()
}
