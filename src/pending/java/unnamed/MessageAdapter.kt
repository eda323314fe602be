/*
 * Shows each FakeFeedEntity in items as a RecyclerView row: name, formatted date, text, first
 * image as an avatar, and an optional tag frame. The adapter never changes items; it reads the
 * list for the count and on each bind. Each row's menu click goes to callbacks.onItemMenuClick.
 */
package unnamed

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import coil.load
import coil.size.Scale
import com.ixlefen.fakemessages.R
import com.ixlefen.fakemessages.models.Tag

class MessageAdapter(val callbacks: MessageCallbacks) :
	RecyclerView.Adapter<MessageViewHolder>() {

	val items = ArrayList<FakeFeedEntity>()

	override fun getItemCount() = items.size

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageViewHolder {
		val binding =
			MessageItemBinding.inflate(LayoutInflater.from(parent.context), parent)
		return MessageViewHolder(binding) { callbacks.onItemMenuClick(it) }
	}

	override fun onBindViewHolder(holder: MessageViewHolder, position: Int) {
		// A position outside items returns early, so the holder keeps whatever it showed before.
		val item = items.getOrNull(position) ?: return
		with(holder.binding) {
			// The username is shown only when name is present but blank. A null user or a null
			// name gives null text.
			nameView.text = when {
				item.user?.name?.isBlank() == true -> item.user?.username
				else -> item.user?.name
			}
			timeView.text = DateUtils.formatDate(item.date, holder.itemView.context)
			subtitleView.text = item.text
			subtitleView.isVisible = !item.text.isNullOrEmpty()

			val image = item.images?.firstOrNull()
			avatarView.load(image) {
				scale(Scale.FILL)
				avatarView.scaleType = ImageView.ScaleType.CENTER_CROP
				// The tint is cleared before each load, and gray is applied only on error, so a
				// recycled row does not keep an earlier row's gray tint.
				avatarView.imageTintList = null
				listener(onSuccess = { _, _ ->
					avatarView.imageTintList = null
				}, onError = { _, _ ->
					avatarView.imageTintList =
						ColorStateList.valueOf(ContextCompat.getColor(holder.itemView.context, R.color.gray_500))
				})
			}

			val tag = item.tag
			// Null and Tag.NONE both hide the frame; any other tag tints tagView with its own
			// color.
			if (tag == null || tag == Tag.NONE) {
				frameView.isGone = true
			} else {
				frameView.isGone = false
				tagView.backgroundTintList =
					ColorStateList.valueOf(tag.getColor(holder.itemView.resources))
			}
		}
	}
}
