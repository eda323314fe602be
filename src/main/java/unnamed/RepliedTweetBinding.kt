/*
 * Looks up every view of one reply row once, at construction, so the holder can reach them as
 * fields. Every lookup uses !!, so a layout that lacks one of these ids fails with
 * NullPointerException as soon as a row is built. inflate creates the row unattached and leaves
 * adding it to the RecyclerView.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.imageview.ShapeableImageView
import com.ixlefen.fakemessages.R

/**
 * The views of a reply row (R.layout.layout_replied_tweet_item), under the names that
 * RepliedTweetViewHolder reads: the author's name, handle, replying-to line and text are the
 * inputs that the size configuration resizes; menu is the like group, second the repost group.
 */
class RepliedTweetBinding(@JvmField val root: LinearLayout) {
    /**
     * The same object as root, under a second name.
     */
    @JvmField val constraintRoot: LinearLayout = root
    @JvmField val shapeAvatarImage: ShapeableImageView = root.findViewById<ShapeableImageView>(R.id.avatar_image_view)!!
    @JvmField val bodyLayout: LinearLayout = root.findViewById<LinearLayout>(R.id.body_layout)!!
    @JvmField val primaryInput: TextView = root.findViewById<TextView>(R.id.profile_name_text_view)!!
    @JvmField val fifthInput: TextView = root.findViewById<TextView>(R.id.username_text_view)!!
    @JvmField val firstInput: TextView = root.findViewById<TextView>(R.id.replying_to_text_view)!!
    @JvmField val fourthInput: TextView = root.findViewById<TextView>(R.id.tweet_text_view)!!
    @JvmField val constraintContent: LinearLayout = root.findViewById<LinearLayout>(R.id.content_layout)!!
    @JvmField val actionLayout: LinearLayout = root.findViewById<LinearLayout>(R.id.action_layout)!!
    /**
     * pickerLayout and secondLayout are the same retweet_button view, so a change to one shows in
     * the other.
     */
    @JvmField val pickerLayout: View = root.findViewById<View>(R.id.retweet_button)!!
    @JvmField val secondLayout: View = pickerLayout
    @JvmField val secondIcon: ImageView = root.findViewById<ImageView>(R.id.retweet_image_view)!!
    @JvmField val secondLabel: TextView = root.findViewById<TextView>(R.id.retweet_text_view)!!
    @JvmField val menuLayout: View = root.findViewById<View>(R.id.like_button)!!
    @JvmField val menuIcon: ImageView = root.findViewById<ImageView>(R.id.like_image_view)!!
    @JvmField val menuText: TextView = root.findViewById<TextView>(R.id.like_text_view)!!
    /**
     * arrowImage is the bookmark_image_view, and thirdIcon below it is the share_image_view.
     */
    @JvmField val arrowImage: ImageView = root.findViewById<ImageView>(R.id.bookmark_image_view)!!
    @JvmField val thirdIcon: ImageView = root.findViewById<ImageView>(R.id.share_image_view)!!
    @JvmField val moreButton: View = root.findViewById<View>(R.id.more_button)!!

    companion object {
        /**
         * With attachToRoot false, the parent only supplies layout params. The layout's root must
         * be a LinearLayout, or the cast throws ClassCastException.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup): RepliedTweetBinding =
            RepliedTweetBinding(inflater.inflate(R.layout.layout_replied_tweet_item, parent, false) as LinearLayout)
    }
}
