/*
 * Coroutine steps that prepare the fragment's lock-screen notification list: Case3 reruns Case2 on
 * each STARTED, and Case2 waits for the lock screen to be locked, then installs the layout
 * manager, adapter and item observer.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

suspend fun ConversationFragment.setupRecyclerCase0() {
    lockScreenViewModel().updateText(null, true)

    withContext(Dispatchers.Main) {
        startAutoReveal()
    }
}

suspend fun ConversationFragment.setupRecyclerCase1() {
    withContext(Dispatchers.IO) {
        // updateText runs on IO, and Case0 switches to Main only for startAutoReveal.
        setupRecyclerCase0()
    }
}

suspend fun ConversationFragment.setupRecyclerCase2() {
    // Suspends until isLocked emits true; nothing below runs while it stays false.
    lockScreenViewModel().isLocked.first { it }

    with(binding.recyclerView) {
        layoutManager = LinearLayoutManager(context)
        adapter = NotificationSettingsAdapter(this@setupRecyclerCase2)
    }

    lockScreenViewModel().itemsState.value.observe(viewLifecycleOwner) { items ->
        updateItems(items)
    }
}

suspend fun ConversationFragment.setupRecyclerCase3() {
    // repeatOnLifecycle cancels the block when the view drops below STARTED and starts it again on
    // return, so setup runs once per start.
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        setupRecyclerCase2()
    }
}

/** The add button: a blank notification at the next position of the lock screen, opened in its editor. */
suspend fun ConversationFragment.addNotification() {
    val viewModel = lockScreenViewModel()
    // The current item count becomes the new index, e.g. three items give index 3.
    val index = viewModel.getItems().size
    val lockScreenId = requireArguments().getInt("KEY_LOCK_SCREEN_ID")
    val added = withContext(Dispatchers.IO) {
        val item = Notification(viewModel.repository.nextPosition(), index)
        item.lockScreenId = lockScreenId
        viewModel.repository.submitItem(item)
        item
    }
    editNotification.launch(added)
}
