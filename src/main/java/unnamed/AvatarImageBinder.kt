/*
 * Shows an image picked by path, or a placeholder icon, in the editor's avatar view with 16 dp
 * rounded corners. The constructor rounds the corners and then calls loadImage(null), so the
 * placeholder is the starting state. Each later loadImage call switches between the bitmap at
 * wrap-content size and the centered icon in an 80 dp box.
 */
package unnamed

import android.view.ViewGroup
import android.widget.ImageView
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.ShapeAppearanceModel
import com.ixlefen.fakemessages.R

class AvatarImageBinder(val binding: CommentEditorBinding) {
    init {
        setupImageView()
        loadImage(null)
    }

    private fun setupImageView() {
        (binding.avatarView as ShapeableImageView).shapeAppearanceModel =
            ShapeAppearanceModel.Builder()
                .setAllCornerSizes(UiUtils.dpToPxInt(16f).toFloat())
                .build()
    }

    fun loadImage(path: String?) {
        val imageView = binding.avatarView as ShapeableImageView
        val bitmap = path?.let {
            TextUtils2.loadBitmap(
                it,
                null
            )
        }
        // A null path and a null bitmap from TextUtils2.loadBitmap both fall to the placeholder
        // branch.
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap)
            imageView.layoutParams = imageView.layoutParams.apply {
                width = ViewGroup.LayoutParams.WRAP_CONTENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        } else {
            imageView.setImageResource(R.drawable.ic_image)
            imageView.layoutParams = imageView.layoutParams.apply {
                width = UiUtils.dpToPxInt(80f)
                height = UiUtils.dpToPxInt(80f)
            }
            imageView.scaleType = ImageView.ScaleType.CENTER
        }
    }
}
