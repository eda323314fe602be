/*
 * Reacts to scrolling for one of two owners picked by type. For 0, obj is a PreviewHolder whose
 * chat list appears only past 16 dp of scroll. For any other value, obj is an XProfileActivity
 * whose cover height follows the scroll between 112 dp and two fifths of the window height, while
 * the name and verify badge are hidden until that minimum is reached.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.ixlefen.fakemessages.screens.x.profile.XProfileActivity

class ScrollChangeListener(val type: Int, val obj: Any) : View.OnScrollChangeListener {
    override fun onScrollChange(view: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        when (type) {
            0 -> {
                with(obj as PreviewHolder) {
                    binding.chatRecyclerView.isVisible = scrollY > 16f.dpToPx()
                }
            }
            else -> {
                // Shrinks the cover while scrolling; the compact header shows once it reaches its minimum height
                val activity = obj as XProfileActivity
                val hMin = 112f.dpToPx()
                val hMax = (activity.windowHeight * 2 / 5f).dpToPx()
                // For example, with hMax at 320 dp the cover reaches 112 dp once scrollY passes
                // the 208 dp difference, and stays there.
                val h = maxOf(hMax - scrollY, hMin)
                val layoutParams = activity.binding.header.coverView.layoutParams as ViewGroup.LayoutParams
                if (layoutParams.height != h) {
                    layoutParams.height = h
                }
                activity.binding.header.coverView.layoutParams = layoutParams

                if (h == hMin) {
                    if (activity.viewModel.screenData.user != null) {
                        if (activity.binding.header.nameTextView.visibility != View.VISIBLE) {
                            activity.binding.header.nameTextView.isVisible = true
                        }
                    }

                    if (badgeViewOf(activity.binding.header.verifyBadge).visibility != View.VISIBLE) {
                        badgeViewOf(activity.binding.header.verifyBadge).isVisible = true
                    }
                } else {
                    // Name and badge are hidden together, guarded only by the name's state.
                    if (activity.binding.header.nameTextView.visibility != View.INVISIBLE) {
                        activity.binding.header.nameTextView.isInvisible = true
                        badgeViewOf(activity.binding.header.verifyBadge).isInvisible = true
                    }
                }
            }
        }
    }
}
