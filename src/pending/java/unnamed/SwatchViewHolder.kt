/*
 * Sets up the holder for one colour swatch, and all the setup runs once at construction. The
 * item's width wraps its content, it gets 1.5 dp of padding on every side, and its background is
 * tinted with the system background colour. The inner swatch view is then fixed to a 20 dp square.
 */
package unnamed

import android.content.res.ColorStateList
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixlefen.fakemessages.R

class SwatchViewHolder(
    val swatchBinding: SwatchBinding
) : RecyclerView.ViewHolder(swatchBinding.root) {
    init {
        itemView.layoutParams = itemView.layoutParams.apply {
            width = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        val padding = dpToPx(1.5f)
        itemView.setPadding(padding, padding, padding, padding)
        val backgroundColorResId = R.color.systemBackground
        itemView.backgroundTintList =
            ColorStateList.valueOf(itemView.context.getColor(backgroundColorResId))

        swatchBinding.swatch.apply {
            layoutParams = layoutParams.apply {
                val sizePx = dpToPxInt(20)
                height = sizePx
                width = sizePx
            }
        }
    }
}
