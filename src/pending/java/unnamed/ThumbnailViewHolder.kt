package unnamed

import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.shape.ShapeAppearanceModel
import com.ixlefen.fakemessages.R

class ThumbnailViewHolder(adapter: MediaPreviewAdapter, private val binding: ImageItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.image.apply {
                // Rounds all corners by the dp4 dimension.
                this.shapeAppearanceModel = ShapeAppearanceModel.builder()
                    .setAllCornerSizes(
                        itemView.context.resources.getDimension(R.dimen.dp4)
                    )
                    .build()

                // Sets a fixed 78×52dp thumbnail size, overriding whatever the item layout
                // declares.
                itemView.updateLayoutParams {
                    height = 52f.dpToPx()
                    width = 78f.dpToPx()
                }
            }

            binding.image.setOnClickListener {
                // adapterPosition is read at click time, so the item reflects the holder's current
                // position; a tap while it is NO_POSITION (-1), as when the holder is being removed,
                // is ignored.
                val position = adapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                adapter.itemClickListener.onMediaItemClicked(
                    adapter.mediaItems[position],
                    position
                )
            }
        }
}
