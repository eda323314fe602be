/*
 * Configures a gallery tile once, in its constructor. There the icon, caption and shadow are
 * hidden, the image is center-cropped and the shadow gets a bottom-up gradient. Taps report the
 * tile's position to listener. updateAspectRatio re-reads the owner's aspectRatio value and
 * applies it as the image's constraint ratio.
 */
package unnamed

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView

import com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText

class GalleryViewHolder(
    val owner: GalleryOwner,
    val binding: ViewGalleryShotBinding,
    val listener: java.util.function.Consumer<Any?>
) : RecyclerView.ViewHolder(binding.root as ConstraintLayout) {

    init {
        (binding.iconView as ImageView).visibility = View.GONE
        itemView.setOnClickListener {
            // layoutPosition is read at tap time, so moves made after binding are reflected.
            listener.accept(this.layoutPosition)
        }
        (binding.imageView as ImageView).scaleType = ImageView.ScaleType.CENTER_CROP
        (binding.captionView as DisabledEmojiEditText).visibility = View.GONE
        val shadowView = binding.shadowView as View
        shadowView.visibility = View.GONE
        // Shadow that fades out from the bottom edge upwards
        val gradient = GradientDrawable().apply {
            orientation = GradientDrawable.Orientation.BOTTOM_TOP
            colors = intArrayOf(Color.parseColor("#47000000"), Color.TRANSPARENT)
        }
        shadowView.background = gradient
    }

    fun updateAspectRatio() {
        (binding.imageView as ImageView).updateLayoutParams<ConstraintLayout.LayoutParams> {
            // aspectRatio.value must be a String or null; any other type throws
            // ClassCastException.
            this.dimensionRatio = owner.aspectRatio.value as String?
        }
    }
}
