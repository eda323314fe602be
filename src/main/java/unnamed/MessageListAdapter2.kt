/*
 * Binds a list of posts to RecyclerView rows that show a name, an @-prefixed username, an avatar,
 * a note and an optional coloured tag. onCreateViewHolder inflates the post layout into a
 * MessageItemBinding3 and wraps it in a MessageViewHolder11. onBindViewHolder reads the post at
 * each position and fills that binding. A post's editState, when present, supplies the name,
 * username and avatar instead of the post's own fields. The private extension properties at the
 * end cast the binding's generic slots to the concrete views that binding uses.
 */
package unnamed

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil3.load
import com.ixlefen.fakemessages.R
import com.ixlefen.fakemessages.models.MessageApp
import com.ixlefen.fakemessages.models.Tag

class MessageListAdapter2 : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Null entries still count toward getItemCount, but onBindViewHolder returns early for them,
     * so such rows are left unbound.
     */
    val messages: MutableList<TwitterPost?> = ArrayList<TwitterPost?>()
    @JvmField var listener: PostsFragment? = null

    override fun getItemCount(): Int {
        return messages.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This cast relies on onCreateViewHolder being the only source of holders; any other
        // holder type would throw ClassCastException here.
        holder as MessageViewHolder11

        // A missing or null entry returns without resetting any views, so a recycled row keeps
        // whatever it showed before.
        val m = ListUtils.getOrNull(position, messages) as TwitterPost? ?: return

        val binding = holder.binding

        val data = m.editState
        // Edited data takes precedence, and its fallback avatar is the X app default rather than
        // the generic drawable used below.
        if (data != null) {
            binding!!.nameTextView.text = data.name
            binding.subtitleTextView.text = data.username?.ensureAtPrefix()

            binding.avatarView.load(data.getAvatarPath()) {
                applyAvatarStyle()
                defaultImage(MessageApp.X.defaultAvatar())
            }
        } else {
            binding!!.nameTextView.text = m.profileName

            // The username comes from the post.
            var username = m.username
            // For example, "jack" becomes "@jack", "@jack" is kept as it is, and null or "" shows
            // an empty subtitle.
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

        // The note and tag are set after both branches, so they apply whether or not the post has
        // edit state.
        binding.noteTextView.text = m.note

        val tag = m.tag
        // Tag.NONE is treated like a missing tag, and GONE also removes the container's space from
        // the layout.
        if (tag != null && tag != Tag.NONE) {
            binding.tagContainer.visibility = View.VISIBLE

            val resources = holder.itemView.resources
            binding.tagView.backgroundTintList = ColorStateList.valueOf(tag.getColor(resources))
        } else {
            binding.tagContainer.visibility = View.GONE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is ignored, so every row uses the same post layout.
        val binding = MessageItemBinding3.inflatePost(
            LayoutInflater.from(parent.context),
            parent
        )

        return MessageViewHolder11(this, binding)
    }

}

// The views of layout_post_item in MessageItemBinding3's slots (MessageItemBinding3.inflatePost).
private val MessageItemBinding3.avatarView get() = primaryPool as com.google.android.material.imageview.ShapeableImageView
private val MessageItemBinding3.noteTextView get() = memoryPool as android.widget.TextView
private val MessageItemBinding3.subtitleTextView get() = audioPool as android.widget.TextView
private val MessageItemBinding3.tagView get() = cachePool as View
private val MessageItemBinding3.tagContainer get() = videoPool as View
private val MessageItemBinding3.nameTextView get() = textPool as android.widget.TextView
