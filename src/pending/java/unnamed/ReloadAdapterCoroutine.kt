/*
 * Acts on a code i. Codes 2 and 5 move to Dispatchers.IO and rerun with code 1 or 4. Any other
 * code, including the default 6, calls notifyItemChanged for position label.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun ChatFragment.ReloadAdapterCoroutine(
    label: Int = 0,
    i: Int = 6
) {
    when (i) {
        0 -> {
            viewModel.reloadUsers()
            withContext(Dispatchers.Main) { autoScrollDown() }
        }
        1 -> viewModel.reloadUsers()
        // For example, i = 2 recurses with i = 1 and label back at its default 0, so it only
        // reloads users.
        2 -> withContext(Dispatchers.IO) { ReloadAdapterCoroutine(i = 1) }
        3 -> viewModel.deleteUser()
        4 -> {
            viewModel.loadStoryUsers()
            withContext(Dispatchers.Main) { uploadContent() }
        }
        5 -> withContext(Dispatchers.IO) { ReloadAdapterCoroutine(i = 4) }
        else -> recyclerView.adapter?.notifyItemChanged(label)
    }
}
