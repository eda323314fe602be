package unnamed

import androidx.activity.result.ActivityResultLauncher
import com.ixlefen.fakemessages.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend fun collectStyleState(fragment: MessageStyleFragment) {
    fragment.getViewModel().loadStats()
    val state = fragment.getViewModel().storyFlow
    val collector = FlowCollectorAdapter(10, fragment)
    val mapper = FlowMapper(collector, 4)
    // collect suspends here until the flow ends or the calling scope is cancelled.
    state.collect(mapper)
}

suspend fun observeLifecycleStyle(fragment: MessageStyleFragment) {
    val viewLifecycleOwner = fragment.getViewLifecycleOwner()
    // Collection starts each time the view lifecycle reaches STARTED and is cancelled when it
    // drops below, so state is only collected while the view is visible.
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        collectStyleState(fragment)
    }
}

/**
 * Fills the message style screen from one stored story (FlowCollectorAdapter kind 10, for each
 * story that collectStyleState collects); must be called while the fragment's binding is set.
 */
suspend fun bindStory(fragment: MessageStyleFragment, story: Story) {
    val viewModel = fragment.getViewModel()
    viewModel.resolveTextStyle(story)
    val binding = fragment.binding
    TextUtils2.load(story.getStoryImagePath(), null)?.let { binding.avatarView.setImageBitmap(it) }
    // A story with no date shows the current time.
    binding.beginTimeView.setTime(story.dateTime ?: DateUtils.now())
    binding.themeSwitch.isChecked = story.customTheme
    // The app list marks the story's app and scrolls to it.
    val adapter = binding.messagesAppRecyclerView.adapter as? MessageAppAdapter
    val appIndex = adapter?.fakeMessageApps?.indexOf(viewModel.getMessageApp()) ?: -1
    adapter?.notifyDataSetChanged()
    if (appIndex >= 0) binding.messagesAppRecyclerView.scrollToPosition(appIndex)
    fragment.bindMessageApp(viewModel.getMessageApp(), false)
}

suspend fun reloadStyleState(fragment: MessageStyleFragment) {
    fragment.getViewModel().refresh()
}

suspend fun reloadStyleStateOnIo(fragment: MessageStyleFragment) {
    withContext(Dispatchers.IO) {
        reloadStyleState(fragment)
    }
}

suspend fun applyFonts(fragment: MessageStyleFragment) {
    val fontFamily = fragment.getViewModel().loadAssets()
    val string = fragment.getString(R.string.advanced)
    // A null fontFamily makes every weight null, but all six specs are still built.
    val light = fontFamily?.light
    val lightSpec = InputItem(FontWeight.LIGHT, light, false)
    val regular = fontFamily?.regular
    val regularSpec = InputItem(FontWeight.REGULAR, regular, false)
    val medium = fontFamily?.medium
    val mediumSpec = InputItem(FontWeight.MEDIUM, medium, false)
    val semibold = fontFamily?.semibold
    val semiboldSpec = InputItem(FontWeight.SEMIBOLD, semibold, false)
    val bold = fontFamily?.bold
    val boldSpec = InputItem(FontWeight.BOLD, bold, false)
    val heavy = fontFamily?.heavy
    val heavySpec = InputItem(FontWeight.HEAVY, heavy, false)
    val list = listOf(lightSpec, regularSpec, mediumSpec, semiboldSpec, boldSpec, heavySpec)
    val list2 = listOf(FontWeight.REGULAR, FontWeight.BOLD)
    val input = FontInput(string, null, null, list, list2)
    // The advanced font screen (contract 27) opens on the main thread with the story's fonts.
    withContext(Dispatchers.Main) { (fragment.wallpaperPickerLauncher as ActivityResultLauncher<Any?>).launch(input) }
}

suspend fun reloadFontsOnIo(fragment: MessageStyleFragment) {
    withContext(Dispatchers.IO) {
        applyFonts(fragment)
    }
}

/**
 * The message style screen's start-up jobs, launched in its view lifecycle scope: kind 1 collects
 * the story while the view is started, kind 2 resolves the story's text style.
 */
class FormBindingCoroutine(
    private val fragment: MessageStyleFragment,
    private val completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            1 -> observeLifecycleStyle(fragment)
            else -> reloadStyleState(fragment)
        }
    }
}
