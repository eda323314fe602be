/*
 * An ItemDecoration whose three values are fixed at construction. The shorter constructors fill in
 * vertical 0 or reversed false.
 */
package unnamed

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Space between the items of a list, in pixels. A horizontal list gives each item after the first
 * `horizontal` pixels before it, on the end side when the list is reversed (a negative spacing
 * overlaps the items, as the Messages header's avatars do); `vertical` goes above each item after
 * the first.
 */
class SpacingItemDecoration(
    private val horizontal: Int,
    private val vertical: Int,
    private val reversed: Boolean,
) : RecyclerView.ItemDecoration() {

    constructor(spacing: Int, reversed: Boolean) : this(spacing, 0, reversed)

    constructor(horizontal: Int, vertical: Int) : this(horizontal, vertical, false)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // <= 0 skips the first item as well as views at NO_POSITION (-1), such as those being
        // removed.
        if (parent.getChildAdapterPosition(view) <= 0) return
        // In a reversed list the first item sits at the end, so the gap goes on the right. For
        // example, spacing -8 makes each item after the first overlap its neighbour by 8 px.
        if (reversed) outRect.right = horizontal else outRect.left = horizontal
        outRect.top = vertical
    }
}
