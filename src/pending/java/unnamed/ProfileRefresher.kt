package unnamed

import com.ixlefen.fakemessages.screens.instagram.profile.IGProfileActivity

class ProfData(
    val start: IGProfileActivity,
    var pos: Int,
    val item: Int
) : suspend (TaskScope) -> Unit {

    /**
     * pos defaults to 0 and only matters for steps 8 and the fallback.
     */
    constructor(start: IGProfileActivity, item: Int) : this(start, 0, item)

    // Even steps refresh the view model and then update the UI on the main dispatcher;
    // the odd steps run the matching even step on the IO dispatcher.
    override suspend fun invoke(scope: TaskScope) {
        when (item) {
            0 -> {
                start.viewModel.refresh(RefreshAction(4))
                runWithContext(MainDispatcherHolder.dispatcher, ProfileUiUpdate(start, null, 0))
            }

            // Each odd step up to 7 runs the even step just below it, for example 1 runs 0 and 3
            // runs 2.
            1 -> runWithContext(IoDispatcher, ProfData(start, 0))

            2 -> {
                start.viewModel.refresh(RefreshAction(5))
                runWithContext(MainDispatcherHolder.dispatcher, ProfileUiUpdate(start, null, 1))
            }

            3 -> runWithContext(IoDispatcher, ProfData(start, 2))

            4 -> {
                start.viewModel.refresh(RefreshAction(6))
                runWithContext(MainDispatcherHolder.dispatcher, ProfileUiUpdate(start, null, 2))
            }

            5 -> runWithContext(IoDispatcher, ProfData(start, 4))

            6 -> {
                start.viewModel.refresh(RefreshAction(7))
                runWithContext(MainDispatcherHolder.dispatcher, ProfileUiUpdate(start, null, 3))
            }

            7 -> runWithContext(IoDispatcher, ProfData(start, 6))

            8 -> {
                // With a null adapter nothing is notified.
                start.binding.adapter?.notifyItemChanged(pos)
            }

            // Step 9 does the refresh itself, and step 10 runs it on the IO dispatcher.
            9 -> {
                start.viewModel.refresh(RefreshAction(8))
                runWithContext(MainDispatcherHolder.dispatcher, ProfileUiUpdate(start, null, 6))
            }

            10 -> runWithContext(IoDispatcher, ProfData(start, 9))

            else -> {
                // Any item outside 0 to 10 only notifies the adapter at pos.
                start.binding.adapter?.notifyItemChanged(pos)
            }
        }
    }
}
