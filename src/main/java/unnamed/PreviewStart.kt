/*
 * Suspends until the preview's story exists, then hands the story's members to the view model,
 * draws every part of the screen once, and only then starts the observers of the story's state.
 */
package unnamed

import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

/**
 * PreviewFragment's start: once its story and its members have loaded (PreviewCallback 2 hands the
 * members to the view model, for the header's title and the rows' senders), the parts are drawn
 * from them, then the observers of the story's state are set up (setUpWatermarkWhenStarted).
 */
suspend fun PreviewFragment.startPreview() {
    // Waits for the first non-null story and takes only that one, so later emissions do not replay
    // these drawing steps.
    getViewModel().storyFlow.filterNotNull().first()
    // The members are read from the DAO and handed over before any update call runs, so every part
    // is drawn with them already in place.
    PreviewCallback(this, 2).invoke(getViewModel().repository.dao.getUsersForStories(getViewModel().storyId))
    updateStatusBar()
    updateHeaderView()
    updateFooterView()
    updateBackgroundView()
    updateMessageList()
    updateKeyboardView()
    setUpWatermarkWhenStarted()
}
