/*
 * Copies a font selection into the profile screen's view model and profile, saves the profile,
 * then starts a profile setup task in the activity's lifecycle scope; any kind other than 0 reruns
 * this as kind 0 on the IO dispatcher.
 */
package unnamed

import androidx.lifecycle.lifecycleScope
import com.ixlefen.fakemessages.screens.x.profile.XProfileActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ProfileFontUpdater(
    private val kind: Int,
    private val activity: XProfileActivity,
    private val source: FontSelection
) {
    suspend fun run() {
        when (kind) {
            0 -> {
                val xProfile = activity.viewModel
                xProfile.firstCustomFont = source.firstCustomFont()
                xProfile.secondCustomFont = source.secondCustomFont()
                xProfile.thirdCustomFont = source.thirdCustomFont()
                // A null font or weight leaves the profile's value as it is, while the custom font
                // ids below are set to null instead.
                source.font?.let {
                    xProfile.profile.font = it
                }
                source.fontWeight?.let {
                    xProfile.profile.fontWeight = it
                }
                xProfile.profile.firstCustomFontId = source.firstCustomFont()?.id
                xProfile.profile.secondCustomFontId = source.secondCustomFont()?.id
                xProfile.profile.thirdCustomFontId = source.thirdCustomFont()?.id
                xProfile.repository.update(xProfile.profile)
                val profileModel = activity.viewModel.profile
                // The setup task is launched, not awaited, so run returns once the save is done.
                activity.lifecycleScope.launch {
                    ProfileSetupTask(activity, profileModel, 1).run()
                }
            }
            else -> {
                withContext(Dispatchers.IO) {
                    ProfileFontUpdater(0, activity, source).run()
                }
            }
        }
    }
}
