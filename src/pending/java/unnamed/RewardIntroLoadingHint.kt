/*
 * With kind 0 it waits five seconds and then switches the presenter's label to the slow-loading
 * message; any other kind runs RewardIntroPresenterTask through ScopeRunner.
 */
package unnamed

import android.widget.TextView
import com.ixlefen.fakemessages.R

class RewardIntroLoadingHint(
    private val rewardIntroPresenter: RewardIntroPresenter,
    private val kind: Int
) {

    suspend fun run() {
        when (kind) {
            0 -> {
                BGMCategory.delay(5_000L)
                val binding = rewardIntroPresenter.binding
                // A null binding leaves no view to update, so the hint is skipped.
                if (binding != null) {
                    (binding.labelView as TextView).setText(R.string.reward_intro_loading_slow)
                }
            }
            else -> ScopeRunner.runScoped(RewardIntroPresenterTask(rewardIntroPresenter, null))
        }
    }
}
