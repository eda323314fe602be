package unnamed

import com.google.android.material.textfield.TextInputLayout
import com.ixlefen.fakemessages.models.fetchLinkPreview
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * One class covers four coroutine bodies, picked by caseIndex; cases 1 and 3 only hop to the IO
 * dispatcher and run cases 0 and 2 there.
 */
class MessageEditSuspendLambda(
    private val composer: ComposerViewModel,
    private val caseIndex: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (caseIndex) {
            0 -> {
                // Runs on IO; each field's text may be null when its TextInputLayout has no
                // EditText attached.
                val linkPreview = composer.useCase.buildLinkPreview(
                    (composer.binding.k as TextInputLayout).editText?.text?.toString(),
                    (composer.binding.e as TextInputLayout).editText?.text?.toString(),
                    (composer.binding.j as TextInputLayout).editText?.text?.toString()
                )
                composer.messageEditorViewModel.updateMessageReply(
                    linkPreview, (composer.binding.i as TextInputLayout).editText?.text?.toString()
                )
                // The UI follow-up goes back to the main thread, since views may only be touched
                // there.
                withContext(Dispatchers.Main, ProfileCollector(composer, null, 8))
            }

            1 -> {
                withContext(Dispatchers.IO, MessageEditSuspendLambda(composer, 0))
            }

            2 -> {
                val link = composer.useCase.linkPreview
                // A null result leaves the stored preview and the bound views untouched.
                val fetchedPreview = fetchLinkPreview(link.url)
                if (fetchedPreview != null) {
                    composer.useCase.updateLinkPreview(fetchedPreview)
                    composer.bindLinkPreview(fetchedPreview)
                }
            }

            else -> {
                withContext(Dispatchers.IO, MessageEditSuspendLambda(composer, 2))
            }
        }
    }
}
