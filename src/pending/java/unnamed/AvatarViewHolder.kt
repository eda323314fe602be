/*
 * Sets up an image row so that its width wraps its content and the image is a 44 dp square, with a
 * corner radius of 22. A click on the row calls the adapter's onAvatarClick with this holder.
 */
package unnamed

import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView

class AvatarViewHolder(
    adapter: ImageAdapter2,
    val binding: ImageItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    init {
        val imageView = binding.image
        itemView.updateLayoutParams {
            width = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        imageView.updateLayoutParams {
            width = dpToPxInt(44)
            height = width
        }
        imageView.setCornerRadius(itemView.context, 22f)
        itemView.setOnClickListener { adapter.onAvatarClick(this) }
    }
}
