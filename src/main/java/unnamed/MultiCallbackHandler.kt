/*
 * Paints the background of a received message bubble after its text is laid out: it reads the
 * target row's hide, dim-mode and corner settings, builds a rounded GradientDrawable and sets it
 * on the row's message view, or clears the background when the row hides it.
 */
package unnamed

import android.graphics.drawable.GradientDrawable
import com.ixlefen.fakemessages.R
import com.ixlefen.fakemessages.models.Corner
import com.ixlefen.fakemessages.util.views.emoji.LayoutedDisabledEmojiEditText

class MultiCallbackHandler : TextLayoutListener {
    val kind: Int
    val target: Any?

    constructor(kind: Int, target: Any) {
        this.kind = kind
        this.target = target
    }

    override fun onTextLayout(view: LayoutedDisabledEmojiEditText) {
        val drawable = GradientDrawable()
        // The target must be a TwitterMessageRow, or this cast throws ClassCastException.
        val holder = target as TwitterMessageRow
        val binding = holder.views
        // Null means no bubble; otherwise dim mode picks the dim received colour over the normal
        // one.
        val color = if (holder.hideBackground) null else (if (holder.dimMode) holder.itemView.context.resources.getColor(R.color.twitter_dim_mode_received_item_background, null) else holder.itemView.context.resources.getColor(R.color.twitter_received_item_background, null))

        if (color != null) {
            drawable.setColor(color)
            // GradientDrawable takes eight radii as x,y pairs for top-left, top-right,
            // bottom-right and bottom-left, so every corner starts at dp24 and indices 0-1 and 6-7
            // are the left corners.
            val radii = FloatArray(8)
            for (i in 0 until 8) radii[i] = holder.getDimension(R.dimen.dp24)
            // Only TOP_LEFT and BOTTOM_LEFT shrink to dp5; other corners keep dp24, and repeated
            // entries set the same value again.
            if (holder.corners.isNotEmpty()) {
                val it = holder.corners.iterator()
                while (it.hasNext()) {
                    when (it.next()) {
                        Corner.TOP_LEFT -> {
                            radii[0] = holder.getDimension(R.dimen.dp5)
                            radii[1] = holder.getDimension(R.dimen.dp5)
                        }
                        Corner.BOTTOM_LEFT -> {
                            radii[6] = holder.getDimension(R.dimen.dp5)
                            radii[7] = holder.getDimension(R.dimen.dp5)
                        }
                        else -> {}
                    }
                }
            }
            drawable.setCornerRadii(radii)
            (binding.messageView as LayoutedDisabledEmojiEditText).background = drawable
        } else {
            (binding.messageView as LayoutedDisabledEmojiEditText).background = null
        }
    }

}

// The row's dimension resources in pixels (the bubble's corner radii).
private fun TwitterMessageRow.getDimension(id: Int): Float = itemView.resources.getDimension(id)
