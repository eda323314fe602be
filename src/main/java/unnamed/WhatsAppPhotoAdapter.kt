/*
 * Shows the photos of one album message as fixed-height cells built in code. Items go through an
 * AsyncListDiffer, which diffs off the main thread and then updates currentList. Every read of the
 * list goes through differ.currentList, so the item count and binding agree. Each bind loads the
 * image with Coil, shows the footer only at the last position and picks the tick from the item's
 * status name, applying PhotoItem's colours when they are set.
 */
package unnamed

import android.content.res.ColorStateList
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import coil3.load
import com.ixlefen.fakemessages.R
import com.ixlefen.fakemessages.models.MessageStatus

/**
 * One photo of a WhatsApp album message: its address, the message's status (a MessageStatus
 * name), its time and, on the last photo only, the caption; the time and tick colours follow the
 * chat's colours once set.
 */
class PhotoItem(
    @JvmField val url: Any?,
    @JvmField val status: String?,
    @JvmField val timeText: String?,
    @JvmField val caption: String?,
) {
    @JvmField var timeTextColor: Int? = null
    @JvmField var statusColor: Int? = null

    /** A received album's photo: no status; the caption (named bottomTextColor by the row) on the last one. */
    constructor(imageUrl: Any?, senderName: String?, timeText: String?, bottomTextColor: String?, received: Boolean = true) :
        this(imageUrl, null, timeText, bottomTextColor)
}

/**
 * The photos of a WhatsApp album message, two to a row (WhatsAppMessageViewHolder7): each photo
 * fills its cell; the time and the status ticks (sent rows) sit on the last photo.
 */
class WhatsAppPhotoAdapter(private val isOutgoing: Boolean) : RecyclerView.Adapter<WhatsAppPhotoAdapter.PhotoHolder>() {

    /**
     * Items match by url, and their contents never count as equal, so every item present in both
     * lists is rebound on each submit.
     */
    val differ = AsyncListDiffer(this, object : DiffUtil.ItemCallback<PhotoItem>() {
        override fun areItemsTheSame(oldItem: PhotoItem, newItem: PhotoItem) = oldItem.url == newItem.url
        override fun areContentsTheSame(oldItem: PhotoItem, newItem: PhotoItem) = false
    })

    fun submitList(items: List<PhotoItem>) = differ.submitList(items)

    fun submitItems(items: List<PhotoItem>) = differ.submitList(items)

    /**
     * Counts differ.currentList, which lags behind a submit until the background diff finishes.
     */
    override fun getItemCount(): Int = differ.currentList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoHolder {
        val context = parent.context
        val cell = FrameLayout(context)
        // Each cell is 120dp tall whatever the photo's shape, and CENTER_CROP fills it.
        cell.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UiUtils.dpToPx(120f))
        val image = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
        cell.addView(image, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        val footer = LinearLayout(context).apply { gravity = Gravity.CENTER_VERTICAL }
        // The time text starts white, and a bind changes it only when the item has a
        // timeTextColor.
        val time = TextView(context).apply { setTextColor(context.getColor(R.color.white)) }
        val status = ImageView(context)
        footer.addView(time)
        footer.addView(status, LinearLayout.LayoutParams(UiUtils.dpToPx(16f), UiUtils.dpToPx(12f)))
        val padding = UiUtils.dpToPx(6f)
        cell.addView(footer, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM or Gravity.END).apply {
            setMargins(padding, padding, padding, padding)
        })
        return PhotoHolder(cell, image, time, status)
    }

    override fun onBindViewHolder(holder: PhotoHolder, position: Int) {
        val item = differ.currentList[position]
        // The footer text shows at the last position only, and the tick only there and only in
        // sent albums. With three photos, positions 0 and 1 show just the image.
        val isLast = position == differ.currentList.size - 1
        holder.image.load(item.url)
        holder.time.isVisible = isLast
        // Null parts are dropped before joining: caption "Nice" and time "10:30" give "Nice
        // 10:30", and no caption gives "10:30".
        holder.time.text = listOfNotNull(item.caption, item.timeText).joinToString(" ")
        item.timeTextColor?.let { holder.time.setTextColor(it) }
        holder.status.isVisible = isLast && isOutgoing
        // The status string is matched against MessageStatus names. A null or unknown name falls
        // through to the double tick, as does any status other than the three named.
        val tick = when (item.status?.let { name -> MessageStatus.entries.firstOrNull { it.name == name } }) {
            MessageStatus.SENDING -> R.drawable.ic_whatsapp_sending
            MessageStatus.SENT, MessageStatus.SINGLE_BLUE_TICK -> R.drawable.ic_whatsapp_single_check2
            else -> R.drawable.ic_whatsapp_double_check
        }
        holder.status.setImageResource(tick)
        // The tint is set on every bind, and is white when the item has no statusColor.
        holder.status.imageTintList = ColorStateList.valueOf(item.statusColor ?: holder.itemView.context.getColor(R.color.white))
    }

    class PhotoHolder(view: FrameLayout, val image: ImageView, val time: TextView, val status: ImageView) : RecyclerView.ViewHolder(view)
}
