package unnamed

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.ixlefen.fakemessages.R
import com.ixlefen.fakemessages.models.MessageApp
import com.ixlefen.fakemessages.models.Tag

class MessageListAdapter2 : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val messages: MutableList<TwitterPost?> = ArrayList<TwitterPost?>()
    var listener: PostsFragment? = null

    override fun getItemCount(): Int {
        return messages.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as MessageViewHolder11

        // Positions past the list or null entries leave the holder unbound.
        val m = ListUtils.getOrNull<TwitterPost?>(position, messages) ?: return

        val binding = holder.binding

        // A non-null editState overrides the post's own name, username and avatar.
        val data = m.editState
        if (data != null) {
            binding!!.nameTextView.text = data.name
            binding.subtitleTextView.text = data.username?.ensureAtPrefix()

            binding.avatarView.load(data.getAvatarPath()) {
                applyAvatarStyle()
                defaultImage(MessageApp.X.defaultAvatar())
            }
        } else {
            binding!!.nameTextView.text = m.profileName

            // Inside this branch data is always null, so the username always comes from the post.
            var username = (if (data == null) null else data.username) ?: m.username
            // Null or empty usernames show as blank; others get a single leading "@", e.g. "bob"
            // becomes "@bob".
            if (username.isNullOrEmpty()) {
                username = ""
            } else {
                if (!username.startsWith("@")) {
                    username = "@$username"
                }
            }
            binding.subtitleTextView.text = username

            // Load avatar with a default drawable
            binding.avatarView.load(m.avatarPath) {
                applyAvatarStyle()
                defaultImage(R.drawable.ic_avatar)
            }
        }

        binding.noteTextView.text = m.note

        val tag = m.tag
        // A null tag or Tag.NONE hides the tag container; any other tag shows it tinted with that
        // tag's color.
        if (tag != null && tag != Tag.NONE) {
            binding.tagContainer.visibility = View.VISIBLE

            val resources = holder.itemView.resources
            binding.tagView.backgroundTintList = ColorStateList.valueOf(tag.getColor(resources))
        } else {
            // Set explicitly because recycled holders may still show a previous item's tag.
            binding.tagContainer.visibility = View.GONE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = MessageItemBinding3.inflate(
            LayoutInflater.from(parent.context),
            parent
        )

        return MessageViewHolder11(this, binding)
    }

}
