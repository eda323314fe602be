/*
 * Holds a blank, non-clickable row; on creation its layout height is set to 44 dp, replacing
 * whatever height the root view had.
 */
package unnamed

import android.view.ViewGroup
import android.view.View
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView

class SpacerViewHolder(
    root: View
) : RecyclerView.ViewHolder(root) {

    init {
        itemView.isClickable = false

        itemView.updateLayoutParams<ViewGroup.LayoutParams> {
            height = dpToPx(44.0f)
        }
    }
}
