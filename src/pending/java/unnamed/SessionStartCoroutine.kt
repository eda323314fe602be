/*
 * Stores the given SF font in the host view model's settings, marks the font type as SF and saves
 * the settings through SettingsSaver. Mode 0 does this on the calling context, and any other mode
 * does it on the IO dispatcher.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SessionStartCoroutine(
    val host: MessageStyleFragment,
    val session: SfFont,
    val mode: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (mode) {
            0 -> {
                val viewModel = host.getViewModel()
                viewModel.settings().font = session
                viewModel.settings().fontType = FontType.SF
                SettingsSaver.save(viewModel.store, viewModel.settings())
            }
            else -> {
                // Runs the mode 0 work on the IO dispatcher
                withContext(Dispatchers.IO, SessionStartCoroutine(host, session, 0))
            }
        }
    }
}
