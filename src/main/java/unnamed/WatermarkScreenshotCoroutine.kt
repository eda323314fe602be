/*
 * Sets up the story preview screen and moves its selection from one story to the next.
 * setUpWatermark waits for the story flow, loads the style, and tints the watermark and the save
 * button. It then attaches view-lifecycle observers to the view model's states and to Room live
 * queries over the message, story and member tables. setUpWatermarkWhenStarted runs that setup
 * once the view reaches STARTED. selectNextStory moves the story's rightUserId to the next entry,
 * wrapping round, saves the story and re-emits the stories state on the main thread.
 */
package unnamed

import android.content.res.ColorStateList
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.whenStarted
import com.google.android.material.color.MaterialColors
import com.ixlefen.fakemessages.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun PreviewFragment.setUpWatermark() {
    // Waits for the first non-null value
    getViewModel().storyFlow.filterNotNull().first()
    val viewModel = getViewModel()
    viewModel.pendingAction = viewModel.gson.loadStyle()
    updateKeyboardView()
    // The secondary text colour is applied only when both conditions hold. A null colour leaves
    // the watermark's current colour unchanged.
    if (getViewModel().customTheme && getViewModel().app.supportChangeTheme()) {
        getViewModel().storyEntity.messengerTheme.secondaryTextColor?.let {
            watermarkView.setTextColor(requireContext().getColor(it))
        }
    }
    updateTopBlurView(true)
    getViewModel()
    takeScreenshotFAB.apply {
        setImageResource(R.drawable.ic_save)
        // The tint is resolved from colorOnSecondaryContainer in the button's own context theme.
        imageTintList = ColorStateList.valueOf(
            MaterialColors.getColor(
                context,
                R.attr.colorOnSecondaryContainer,
                null
            )
        )
    }
    with(getViewModel()) {
        // Each PreviewCallback gets the fragment and a case number that decides how it handles the
        // value it receives.
        errorState.observe(viewLifecycleOwner, Observer(PreviewCallback(this@setUpWatermark, 1)))
        selectionState.observe(viewLifecycleOwner, Observer(PreviewCallback(this@setUpWatermark, 3)))
        visibleState.observe(viewLifecycleOwner, Observer(PreviewCallback(this@setUpWatermark, 4)))
        mutedState.observe(viewLifecycleOwner, Observer(PreviewCallback(this@setUpWatermark, 10)))
    }
    val viewModel1 = getViewModel()
    val storyId = viewModel1.storyId
    val messagesDao = viewModel1.repository.dao
    messagesDao.__db.invalidationTracker
        .createLiveData(
            arrayOf("fake_entity_message", "fake_entity_story"),
            true,
            StoryDataReader(storyId, messagesDao, 7)
        )
        .removeObservers(viewLifecycleOwner)
    val viewModel2 = getViewModel()
    val storyId2 = viewModel2.storyId
    val messagesDao2 = viewModel2.repository.dao
    // Room re-runs this query whenever fake_entity_message or fake_entity_story changes. The true
    // flag runs it in a transaction, and PreviewCallback case 5 receives each result.
    messagesDao2.__db.invalidationTracker
        .createLiveData(
            arrayOf("fake_entity_message", "fake_entity_story"),
            true,
            StoryDataReader(storyId2, messagesDao2, 7)
        )
        .observe(viewLifecycleOwner, Observer(PreviewCallback(this, 5)))
    // The story's members (PreviewCallback case 2 hands them to the view model and the adapter).
    messagesDao2.__db.invalidationTracker
        .createLiveData(arrayOf("fake_entity_user", "fake_entity_story_user_cross_ref"), true, StoryDataReader(storyId2, messagesDao2, 6))
        .observe(viewLifecycleOwner, Observer(PreviewCallback(this, 2)))
}

suspend fun PreviewFragment.setUpWatermarkWhenStarted() {
    // Runs the whole setup once, when the view first reaches STARTED; the lifecycle-bound
    // observers pause and resume with the view on their own.
    viewLifecycleOwner.whenStarted {
        setUpWatermark()
    }
}

/**
 * Example: with three stories and rightUserId matching index 2, nextIndex is (2+1)%3 = 0, so the
 * first story is picked. If nothing matches, nothing is saved, but the state is still re-emitted.
 */
suspend fun PreviewFragment.selectNextStory() {
    val viewModel = getViewModel()
    val stories = viewModel.stories
    val selectedIndex = stories.indexOfFirst {
        it.id == viewModel.storyEntity.rightUserId
    }
    if (selectedIndex != -1) {
        // A match means the list is non-empty, so the modulo never divides by zero.
        val nextIndex = (selectedIndex + 1) % stories.size
        val nextStory = stories[nextIndex]
        viewModel.storyEntity.rightUserId = nextStory.id
        viewModel.repository.updateStory(viewModel.storyEntity)
    }
    withContext(Dispatchers.Main) {
        // setValue must run on the main thread. Setting the same value again makes every active
        // observer run with the current list.
        viewModel.storiesState.setValue(viewModel.storiesState.value)
    }
}

// Background version
suspend fun PreviewFragment.selectNextStoryInBackground() = withContext(Dispatchers.IO) {
    // The body runs on IO, and selectNextStory switches to Main itself for the state update.
    selectNextStory()
}
