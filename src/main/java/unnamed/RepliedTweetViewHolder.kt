/*
 * Binds a replied-tweet row. One click listener routes taps by view id to the adapter's
 * themeProvider, then redraws the like, retweet or bookmark state from the post. applySpecial and
 * findViews expose views for style editing; horizontal padding is applied as margins instead of
 * being returned as views. Shared-preference flags choose thin or regular icons and whether the
 * bookmark icon is shown, and a share tap flips that bookmark flag.
 */
package unnamed

import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ixlefen.fakemessages.R

class RepliedTweetViewHolder(
    val adapterCallbacks: RepliedTweetAdapter,
    val binding: RepliedTweetBinding
) : RecyclerView.ViewHolder(binding.root), View.OnClickListener, TextStyleApplier {

    /**
     * onClick dispatches on R.id values, so a tap on a view whose id has no branch in its when
     * does nothing.
     */
    init {
        for (view in listOf(
            binding.moreButton,
            binding.menuLayout,
            binding.pickerLayout,
            binding.arrowImage,
            binding.thirdIcon,
            binding.shapeAvatarImage
        )) view.setOnClickListener(this)

        binding.constraintContent.clipToOutline = true
        binding.constraintRoot.clipToPadding = true
    }

    /**
     * Only X_POST_PADDING_HORIZONTAL has an effect. Its size is converted from dp once and applied
     * as the start margin of the body and action layouts, the end margin of the content and the
     * third icon, and the right padding of the more button. Every other item is ignored.
     */
    override fun applySpecial(entity: EntityFlowItem) {
        val padding = UiUtils.dpToPx(entity.size)
        when (entity.item) {
            EntityItem.X_POST_PADDING_HORIZONTAL -> {
                binding.bodyLayout.apply {
                    (layoutParams as ViewGroup.MarginLayoutParams)
                        .apply { marginStart = padding }
                        .let { layoutParams = it }
                }

                binding.moreButton.apply {
                    setPadding(paddingLeft, paddingTop, padding, paddingBottom)
                }

                binding.constraintContent.apply {
                    (layoutParams as ViewGroup.MarginLayoutParams)
                        .apply { marginEnd = padding }
                        .let { layoutParams = it }
                }

                binding.actionLayout.apply {
                    (layoutParams as ViewGroup.MarginLayoutParams)
                        .apply { marginStart = padding }
                        .let { layoutParams = it }
                }

                binding.thirdIcon.apply {
                    (layoutParams as ViewGroup.MarginLayoutParams)
                        .apply { marginEnd = padding }
                        .let { layoutParams = it }
                }
            }
            else -> {}
        }
    }

    override fun onClick(view: View?) {
        val adapter = adapterCallbacks
        val provider = adapter.themeProvider

        // A position of -1 means no adapter position, for example while the holder is detached.
        // Returning here keeps -1 from reaching getItemAt.
        if (absoluteAdapterPosition == -1) return
        val fakePostEntity = adapter.getItemAt(absoluteAdapterPosition) as TwitterPost

        when (view?.id) {
            R.id.more_button -> provider.applyToViews(
                textView = itemView,
                anchor = view,
                postEntity = fakePostEntity
            )

            // The provider handles the click first; the icon is then redrawn from the post's
            // isLiked as it stands afterwards. Retweet and bookmark follow the same order.
            R.id.like_button -> {
                provider.onLikeClick(fakePostEntity)
                setLiked(fakePostEntity.isLiked)
            }

            R.id.retweet_button -> {
                provider.setBackground(fakePostEntity)
                setRetweeted(fakePostEntity.isRetweeted)
            }

            // The preference defaults to true, and it also counts as true when no preferences
            // exist. When it is false, null is passed and the bookmark icon is hidden.
            R.id.bookmark_image_view -> {
                provider.setBorder(fakePostEntity)
                setBookmarked(
                    if (AbstractValueEncoder.preferences?.getBoolean("show_bookmark_icon_in_replied_tweet", true) ?: true)
                        fakePostEntity.isBookmarked
                    else null
                )
            }

            // Each share tap inverts the stored flag: a missing value reads as true, so false is
            // written. The bookmark icon is not redrawn here; the next setBookmarked call reads
            // the new value.
            R.id.share_image_view -> {
                val show = !(AbstractValueEncoder.preferences?.getBoolean("show_bookmark_icon_in_replied_tweet", true) ?: true)
                AbstractValueEncoder.preferences?.let {
                    HashUtils.putBoolean(it, "show_bookmark_icon_in_replied_tweet", show)
                }
                provider.onShareClick(fakePostEntity)
            }

            R.id.avatar_image_view -> provider.onAvatarClick(fakePostEntity)
        }
    }

    /**
     * Five replied-tweet items map to a single view each. Horizontal padding returns an empty list
     * because applySpecial handles it, and any other item returns null.
     */
    override fun findViews(item: EntityItem): List<View>? {
        val view = when (item) {
            EntityItem.X_POST_REPLIED_AVATAR -> binding.shapeAvatarImage
            EntityItem.X_POST_REPLIED_PROFILE_NAME -> binding.primaryInput
            EntityItem.X_POST_REPLIED_USERNAME_AND_TIME -> binding.fifthInput
            EntityItem.X_POST_REPLIED_REPLYING_TO_USERNAME -> binding.firstInput
            EntityItem.X_POST_REPLIED_TWEET_CONTENT -> binding.fourthInput
            else -> null
        }

        if (view != null) return listOf(view)
        if (item == EntityItem.X_POST_PADDING_HORIZONTAL) return emptyList()
        return null
    }

    /**
     * Null hides the icon. True shows the filled icon with no tint. False shows the thin or
     * regular outline, thin by default, tinted with the theme corner's icon color.
     */
    fun setBookmarked(bookmarked: Boolean?) {
        with(binding.arrowImage) {
            if (bookmarked == null) {
                visibility = View.GONE
                return
            }

            visibility = View.VISIBLE
            if (bookmarked == true) {
                setImageResource(R.drawable.ic_twitter_bookmarked)
                imageTintList = null
                return
            }

            if (AbstractValueEncoder.preferences?.getBoolean("twitter_thinner_icon_stroke", true) ?: true) {
                setImageResource(R.drawable.ic_twitter_bookmark_thin)
            } else {
                setImageResource(R.drawable.ic_twitter_bookmark)
            }

            imageTintList = ColorStateList.valueOf(itemView.context.getColor(adapterCallbacks.themeProvider.getCorner().iconColorRes))
        }
    }

    /**
     * Liked shows the thin or regular liked icon and colors both the icon and the count text
     * twitter_liked. Not liked uses the outline icon and the corner's icon color.
     */
    fun setLiked(liked: Boolean) {
        val provider = adapterCallbacks.themeProvider

        binding.menuIcon.apply {
            if (liked) {
                setImageResource(if (AbstractValueEncoder.preferences?.getBoolean("twitter_thinner_icon_stroke", true) ?: true)
                    R.drawable.ic_twitter_liked_thin
                    else R.drawable.ic_twitter_liked)
                itemView.context.getColor(R.color.twitter_liked)
                    .also {
                        imageTintList = ColorStateList.valueOf(it)
                        binding.menuText.setTextColor(it)
                    }
                return
            }

            setImageResource(if (AbstractValueEncoder.preferences?.getBoolean("twitter_thinner_icon_stroke", true) ?: true)
                R.drawable.ic_twitter_like_thin
                else R.drawable.ic_twitter_like)
            imageTintList = ColorStateList.valueOf(itemView.context.getColor(provider.getCorner().iconColorRes))
            binding.menuText.setTextColor(itemView.context.getColor(provider.getCorner().iconColorRes))
        }
    }

    /**
     * True tints the icon and label green at full opacity. False uses the corner's icon color at
     * full opacity. Null keeps that color but dims the whole layout to alpha 0.5.
     */
    fun setRetweeted(retweeted: Boolean?) {
        val provider = adapterCallbacks.themeProvider

        when {
            retweeted == true -> {
                binding.secondLayout.alpha = 1f
                itemView.context.getColor(R.color.twitter_green).also {
                    binding.secondIcon.imageTintList = ColorStateList.valueOf(it)
                    binding.secondLabel.setTextColor(it)
                }
            }
            retweeted == false -> {
                binding.secondLayout.alpha = 1f
                val color = provider.getCorner().iconColorRes
                binding.secondIcon.imageTintList = ColorStateList.valueOf(itemView.context.getColor(color))
                TextColorUtils.setTextColorRes(binding.secondLabel, color)
            }
            else -> {
                binding.secondLayout.alpha = 0.5f
                val color = provider.getCorner().iconColorRes
                binding.secondIcon.imageTintList = ColorStateList.valueOf(itemView.context.getColor(color))
                TextColorUtils.setTextColorRes(binding.secondLabel, color)
            }
        }
    }
}
