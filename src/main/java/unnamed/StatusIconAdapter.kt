/*
 * Shows status rows, each pairing a text label with a tinted icon described by a MenuItemType.
 * onCreateViewHolder inflates the text-image item binding. onBindViewHolder then sets the text,
 * colour, icon, size and margin from that item's resources. Every field is written on each bind,
 * so a recycled view keeps nothing from its previous item.
 */
package unnamed

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

class StatusIconAdapter(diffCallback: DiffCallback) : ListAdapter<Any, RecyclerView.ViewHolder>(diffCallback) {
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        // Every list item is cast to MenuItemType and every holder to StatusIconViewHolder, so any
        // other type throws ClassCastException.
        val item = getItem(position) as MenuItemType
        val binding = (holder as StatusIconViewHolder).binding
        val titleView = binding.secondary as TextView
        val colorRes = item.colorRes
        val textRes = item.textRes
        // A null textRes clears whatever text the recycled view already shows.
        if (textRes != null) {
            titleView.setText(textRes.toInt())
        } else {
            titleView.text = null
        }
        TextColorUtils.setTextColorRes(titleView, colorRes)
        val iconView = binding.tertiary as ImageView
        iconView.setImageResource(item.iconRes)
        // The same colorRes tints both the title and the icon.
        iconView.imageTintList = ColorStateList.valueOf(iconView.context.getColor(colorRes))
        // Width, height and end margin are read as pixel values from dimension resources on each
        // bind.
        iconView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            val resources = iconView.context.resources
            width = resources.getDimensionPixelSize(item.widthRes)
            height = resources.getDimensionPixelSize(item.heightRes)
            marginEnd = resources.getDimensionPixelOffset(item.marginEndRes)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder = StatusIconViewHolder(SlotHolder.inflateTextImageItem(LayoutInflater.from(parent.context), parent))
}

/** A status icon row: the text_image_item binding (root, title, icon). */
class StatusIconViewHolder(val binding: SlotHolder) : RecyclerView.ViewHolder(binding.primary as android.view.View)
