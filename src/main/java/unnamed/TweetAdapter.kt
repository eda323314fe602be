/*
 * Keeps the list it is given without copying it, and rebinds every row on each submit. Every bind
 * sets a new click listener holding that row's post, so a recycled row always opens the menu for
 * the post it now shows.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixlefen.fakemessages.R
import com.ixlefen.fakemessages.screens.x.profile.XProfileActivity
import com.ixlefen.fakemessages.util.views.QuoteTweetView

/**
 * The X profile's tweets (XProfileActivity), each as a tweet card (layout_tweet_picker_item); a
 * tap opens the tweet's menu (x_profile_tweet, answered by DispatchHolder's profile post case).
 */
class TweetAdapter(private val activity: XProfileActivity) : RecyclerView.Adapter<TweetAdapter.TweetViewHolder>() {
    private var items: List<TwitterPost> = emptyList()

    fun submitList(list: List<TwitterPost>) {
        items = list
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    /**
     * Rows are inflated with attachToRoot false, because the RecyclerView attaches them itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TweetViewHolder =
        TweetViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.layout_tweet_picker_item, parent, false))

    override fun onBindViewHolder(holder: TweetViewHolder, position: Int) {
        val post = items[position]
        holder.tweetView.bind(post)
        holder.clickableView.setOnClickListener { view ->
            UiUtils.showPopupMenu(activity, view, R.menu.x_profile_tweet, 0, DatabaseQueryFunction(13), DispatchHolder(1, activity, post), null, 36)
        }
    }

    class TweetViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * findViewById gives null when the layout lacks the id, so !! fails here, when the holder
         * is created, rather than at bind.
         */
        val tweetView: QuoteTweetView = itemView.findViewById<QuoteTweetView>(R.id.quote_tweet_view)!!
        val clickableView: View = itemView.findViewById<View>(R.id.clickable_view)!!
    }
}
