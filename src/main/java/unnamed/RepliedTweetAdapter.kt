/*
 * Adapter holding a plain list of replies and a list of size settings. Replacing either one
 * redraws every row, because nothing is diffed. Each bind copies one post's fields into the row's
 * views and then lets the holder apply the sizes and the like, repost and bookmark state. Holders
 * are built with this adapter, which carries themeProvider for the clicks and the icon colour.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * The replies under an X post (PostDetailsActivity), one RepliedTweetViewHolder each: the author
 * (editState, else the post's own name and handle), the replying-to line, the text and the
 * like, repost and bookmark state. The rows' clicks go to themeProvider.
 */
class RepliedTweetAdapter(@JvmField val themeProvider: ThemeProvider) : RecyclerView.Adapter<RepliedTweetViewHolder>() {
    private var items: List<TwitterPost> = emptyList()

    /** The stored X post sizes (size configuration), applied to each row as it is bound. */
    var styles: List<EntityFlowItem> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    fun submitList(list: List<TwitterPost>) {
        items = list
        notifyDataSetChanged()
    }

    /**
     * Returns null for a position outside the list, such as a stale position after submitList
     * shrank it.
     */
    fun getItemAt(position: Int): TwitterPost? = items.getOrNull(position)

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RepliedTweetViewHolder =
        RepliedTweetViewHolder(this, RepliedTweetBinding.inflate(LayoutInflater.from(parent.context), parent))

    override fun onBindViewHolder(holder: RepliedTweetViewHolder, position: Int) {
        val post = items[position]
        val binding = holder.binding
        // An edited author overrides the post's own name and handle one field at a time: if
        // editState exists but its name is null, the text falls back to profileName.
        binding.primaryInput.text = post.editState?.name ?: post.profileName
        // The handle goes through ensureAtPrefix; with no handle at all, the text is set to null.
        binding.fifthInput.text = (post.editState?.username ?: post.username)?.let { UiUtils.ensureAtPrefix(it) }
        binding.firstInput.text = post.replyingTo
        // Hidden when the post asks for it or when there is nothing to show; null and "" both
        // count as empty.
        binding.firstInput.visibility = if (post.hideReplyingToUsername || post.replyingTo.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.fourthInput.text = post.content
        binding.menuText.text = post.likes
        binding.secondLabel.text = post.retweets
        // The holder gets a new copy of styles.
        holder.applyStyles(styles.toMutableList())
        holder.setLiked(post.isLiked)
        holder.setRetweeted(post.isRetweeted)
        // When preferences is null, the option counts as on. With the option off, the holder gets
        // null instead of the post's bookmark state.
        holder.setBookmarked(
            if (AbstractValueEncoder.preferences?.getBoolean("show_bookmark_icon_in_replied_tweet", true) ?: true) post.isBookmarked
            else null
        )
    }

    /** What the rows' clicks do, and the icons' colour (PostDetailsActivity). */
    interface ThemeProvider {
        /** The row's more button: the reply's menu. */
        fun applyToViews(textView: View, anchor: View, postEntity: TwitterPost)
        fun onLikeClick(post: TwitterPost)
        /** The repost button. */
        fun setBackground(post: TwitterPost)
        /** The bookmark button. */
        fun setBorder(post: TwitterPost)
        fun onShareClick(post: TwitterPost)
        fun onAvatarClick(post: TwitterPost)
        fun getCorner(): Corner
    }

    /** The colour resource of the rows' icons. */
    class Corner(@JvmField val iconColorRes: Int)
}
