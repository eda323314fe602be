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
                // position; NO_POSITION (-1) while the holder is being removed would fail the list
                // lookup.
                adapter.itemClickListener.onMediaItemClicked(
                    adapter.mediaItems[adapterPosition],
                    adapterPosition
                )
            }
        }
}
