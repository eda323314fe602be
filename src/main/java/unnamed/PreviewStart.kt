package unnamed

import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

/**
 * PreviewFragment's start: once its story has loaded, the parts are drawn from it, then the
 * observers of the story's state are set up (setUpWatermarkWhenStarted).
 */
suspend fun PreviewFragment.startPreview() {
    getViewModel().storyFlow.filterNotNull().first()
    updateStatusBar()
    updateHeaderView()
    updateFooterView()
    updateBackgroundView()
    updateMessageList()
    updateKeyboardView()
    setUpWatermarkWhenStarted()
}
