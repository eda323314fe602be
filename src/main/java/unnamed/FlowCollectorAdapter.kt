/*
 * Handles values collected from a coroutine flow, choosing the action by kind, with owner as the
 * screen or fragment for that kind. Kind 4 takes a list of purchase items, toggles the credit
 * screen's progress bar and list, and hands the list to its adapter. Kind 10 passes a Story to
 * bindStory for the message style fragment. Any other kind ignores the value.
 */
package unnamed

import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import coil3.request.placeholder

import android.view.View
import android.widget.ProgressBar

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.ShapeAppearanceModel
import com.ixlefen.fakemessages.R
import com.ixlefen.fakemessages.models.MessageApp
import com.ixlefen.fakemessages.screens.credit.CreditActivity
import com.ixlefen.fakemessages.screens.main.MainActivity
import com.ixlefen.fakemessages.screens.message_style.MessageStyleActivity
import com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText

class FlowCollectorAdapter(
    @JvmField val kind: Int,
    @JvmField val owner: Any,
) : kotlinx.coroutines.flow.FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            4 -> {
                val list = value as List<PurchaseItem?>
                val content = (owner as CreditActivity).binding.content as CreditContentBinding
                if (list.isEmpty()) {
                    // An empty list hides the list but leaves the progress bar as it was, so the
                    // progress bar stays visible unless an earlier call hid it.
                    ViewHelpers.outerView(content.recyclerView as RecyclerView).visibility = View.INVISIBLE
                } else {
                    (content.progressBar as ProgressBar).visibility = View.GONE
                    ViewHelpers.outerView(content.recyclerView as RecyclerView).visibility = View.VISIBLE
                }
                val adapter = (content.recyclerView as RecyclerView).adapter
                // The items are handed over only if the list's adapter is a CreditAdapter; with no
                // adapter the list is dropped.
                if (adapter is CreditAdapter) adapter.submitItems(list)
            }
            10 -> bindStory(owner as MessageStyleFragment, value as Story)
        }
    }
}
