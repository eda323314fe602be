/*
 * Fills an Instagram-style profile screen from a TwitterUser, working only on the views held by
 * the IGProfileContentBinding passed in at construction. The constructor runs once: it hides the
 * large-photo item, adds three icon tabs with a selection listener, lowercases the statistic
 * labels and spreads the statistic columns over any spare row width. bindProfile is the full
 * refresh: it sets texts, images, counts, the story ring and the lock icon, then calls
 * updateFollowedBy and updateFollowLayout, which can also be called on their own to refresh just
 * those parts. updateFollowLayout hands off to updateFollowButton unless the profile is shown as
 * the user's own.
 */
package unnamed

import android.content.Context
import android.content.res.ColorStateList
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.card.MaterialCardView
import com.google.android.material.color.MaterialColors
import com.google.android.material.tabs.TabLayout
import com.ixlefen.fakemessages.R
import com.ixlefen.fakemessages.models.FollowingState
import com.ixlefen.fakemessages.models.MessageApp
import com.ixlefen.fakemessages.models.TwitterAccount
import com.ixlefen.fakemessages.screens.instagram.profile.IGProfileActivity
import com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText

import de.hdodenhof.circleimageview.CircleImageView

/**
 * The activity is used only during init, for strings and the tab listener; binding is kept and
 * used by every later update.
 */
class ProfileBinding(activity: IGProfileActivity, val binding: unnamed.IGProfileContentBinding) {

    /**
     * The large-photo item starts hidden and becomes visible only when bindProfile loads a large
     * image. All three tabs are added before the listener is attached, and selectTab runs last, so
     * the grid tab ends up selected.
     */
    init {
        (binding.photoMessageItem as PhotoMessageItemBinding).rootView.visibility = View.GONE
        val tabLayout = (binding.tabLayout as TabLayout)
        val tabGridFilled = unnamed.UiUtils.addIconTab(tabLayout, R.drawable.ic_insta_grid_filled)
        unnamed.UiUtils.addIconTab(tabLayout, R.drawable.ic_insta_reels)
        unnamed.UiUtils.addIconTab(tabLayout, R.drawable.ic_insta_tag)
        tabLayout.addOnTabSelectedListener(unnamed.TabSelectionListener(this, activity))
        tabLayout.selectTab(tabGridFilled)

        val postsText = (binding.postsText as TextView)
        postsText.text = activity.getString(R.string.posts_insta).lowercase()
        val followersText = (binding.followersText as TextView)
        followersText.text = activity.getString(R.string.followers).lowercase()
        val followingText = (binding.followingText as TextView)
        followingText.text = activity.getString(R.string.following).lowercase()

        // Adds the measured pixel widths of the three lowercased labels to 32dp of padding. For
        // example, labels of 40, 70 and 70 px at density 2 give 180 + 64 = 244 px.
        val statisticRow4Width = ((postsText.paint.measureText(postsText.text.toString())
                + followersText.paint.measureText(followersText.text.toString())
                + followingText.paint.measureText(followingText.text.toString()))).toInt() +
                unnamed.UiUtils.dpToPx(16f) * 2
        // The row may span the screen width minus 142dp. On a 360dp screen at density 2 that is
        // 720 - 284 = 436 px.
        val maxRow4Width = unnamed.UiUtils.dpToPx(unnamed.SizeUtils.screenWidthDp) -
                unnamed.UiUtils.dpToPx(126f + 16f)
        // When the labels do not fit, the margins are left as the layout defines them.
        if (statisticRow4Width < maxRow4Width) {
            // The spare width is split into thirds. With the numbers above, (436 - 244) / 3 = 64
            // px.
            val marginEnd = ((maxRow4Width - statisticRow4Width) / 3f).toInt()

            // Only the followers and following containers get the extra start margin of 16dp plus
            // one share, so the posts column stays where it is.
            val followersTextLayout = MediaViewHelper.findContainer(followersText)
            followersTextLayout.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                marginStart = unnamed.UiUtils.dpToPx(16f) + marginEnd
            }

            val followingTextLayout = MediaViewHelper.findContainer(followingText)
            followingTextLayout.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                marginStart = unnamed.UiUtils.dpToPx(16f) + marginEnd
            }
        }
    }

    /**
     * When hideFollowedBy is set, the whole row is hidden and the function returns before any text
     * or avatar is loaded. Otherwise the row is shown here, but setFollowedByText hides it again
     * if followedBy is empty.
     */
    fun updateFollowedBy(user: unnamed.TwitterUser, context: Context) {
        fun setFollowedBy(user: unnamed.TwitterUser, context: Context) {
            fun setFollowedByText(user: unnamed.TwitterUser, context: Context) {
                // The three lists run in parallel: index i of each describes one text segment (its
                // text, its style and its letter spacing). Every add has to keep them the same
                // length.
                val emojis = ArrayList<Any>()
                val textStyle = ArrayList<Any>()
                val textSpacing = ArrayList<Float>()

                val followedBy = user.followedBy
                val followedByOthers = user.andFollowedBy
                if (!followedBy.isNullOrEmpty()) {
                    (binding.followedByLayout as LinearLayout).visibility = View.VISIBLE
                    emojis.add(context.getString(R.string.followed_by))
                    emojis.add(followedBy)
                    textStyle.add(DimensionUtils.getPrimaryStyle(context))
                    textStyle.add(DimensionUtils.getSecondaryStyle(context))
                    // Label segments ("followed by", "and") get a slight negative letter spacing,
                    // and name segments get none.
                    textSpacing.add(-0.0015f)
                    textSpacing.add(0f)
                    // The "and" part is added only when the first name is present; andFollowedBy
                    // on its own is never shown.
                    if (!followedByOthers.isNullOrEmpty()) {
                        emojis.add(context.getString(R.string.and))
                        emojis.add(followedByOthers)
                        textStyle.add(DimensionUtils.getPrimaryStyle(context))
                        textStyle.add(DimensionUtils.getSecondaryStyle(context))
                        textSpacing.add(-0.0015f)
                        textSpacing.add(0f)
                    }
                } else {
                    (binding.followedByLayout as LinearLayout).visibility = View.GONE
                }

                // Runs in both branches, so when there are no names it receives three empty lists.
                unnamed.TextColorUtils.setMultilineStyledText(
                    binding.followedByText as DisabledEmojiEditText,
                    emojis.toList(), textStyle.toList(), null, textSpacing.toList(), 4
                )
            }

            fun setFollowedByAvatar(user: unnamed.TwitterUser) {
                // A null avatar path gives a null bitmap, and setImageOrDefault then shows the
                // Instagram default avatar.
                val followedByAvatarPath = user.getFollowedByAvatarPath()
                val followedByAvatar = if (followedByAvatarPath != null)
                    unnamed.TextUtils2.loadBitmap(followedByAvatarPath, null)
                else null

                unnamed.UiUtils.setImageOrDefault(
                    (binding.followedByAvatar as CircleImageView),
                    followedByAvatar, MessageApp.INSTAGRAM.defaultAvatar()
                )
            }

            setFollowedByText(user, context)
            setFollowedByAvatar(user)
        }

        if (user.hideFollowedBy) {
            (binding.followedByLayout as LinearLayout).visibility = View.GONE
            return
        }
        (binding.followedByLayout as LinearLayout).visibility = View.VISIBLE
        setFollowedBy(user, context)
    }

    /**
     * Branches on the enum's ordinal, not on its constant names, so reordering FollowingState
     * changes which look each state gets. Ordinals 0 and 2 show a filled primary button with white
     * text. Ordinals 1 and 3 share one look, with themed text and a chevron. Ordinal 4 uses green
     * text and a chevron. Any other ordinal leaves the button unchanged but still resets the
     * message text.
     */
    fun updateFollowButton(followState: FollowingState, context: Context) {
        val followText = binding.followButtonText as TextView
        val followCard = binding.followButtonCard as MaterialCardView
        when (followState.ordinal) {
            0 -> {
                followText.text = context.getString(R.string.follow)
                followText.setTextColor(context.getColor(R.color.white))
                // Clearing the compound drawables removes a chevron left by an earlier call, since
                // the same views are restyled on every call.
                followText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
                followCard.setCardBackgroundColor(
                    MaterialColors.getColor(
                        context, R.attr.colorPrimary, context.getColor(R.color.instagram_royal_indigo)
                    )
                )
            }
            2 -> {
                followText.text = context.getString(R.string.follow_back)
                followText.setTextColor(context.getColor(R.color.white))
                followText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
                followCard.setCardBackgroundColor(
                    MaterialColors.getColor(
                        context, R.attr.colorPrimary, context.getColor(R.color.instagram_royal_indigo)
                    )
                )
            }
            1, 3 -> {
                followText.text = context.getString(R.string.following)
                val color = MaterialColors.getColor(
                    context, R.attr.colorOnSurface, context.getColor(R.color.instagram_label)
                )
                followText.setTextColor(color)
                followText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    null, null,
                    context.resources.getDrawable(R.drawable.ic_chevron_down_small, null),
                    null
                )
                // The chevron is tinted with the same color as the text.
                followText.compoundDrawableTintList = ColorStateList.valueOf(color)
                followCard.setCardBackgroundColor(
                    MaterialColors.getColor(followCard, R.attr.colorSurfaceVariant)
                )
            }
            4 -> {
                followText.text = context.getString(R.string.following)
                val color = context.getColor(R.color.instagram_green)
                followText.setTextColor(color)
                followText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    null, null,
                    context.resources.getDrawable(R.drawable.ic_chevron_down_small, null),
                    null
                )
                followText.compoundDrawableTintList = ColorStateList.valueOf(color)
                followCard.setCardBackgroundColor(
                    MaterialColors.getColor(followCard, R.attr.colorSurfaceVariant)
                )
            }
        }
        val messageText = binding.messageButtonText as TextView
        // Reset on every call, so it replaces the share-profile text set by updateFollowLayout's
        // own-profile branch.
        messageText.setText(R.string.message)
    }

    fun bindProfile(user: unnamed.TwitterUser, context: Context) {
        unnamed.UiUtils.setTextAndVisibility(
            (binding.usernameText as DisabledEmojiEditText), user.username, false
        )
        unnamed.UiUtils.setTextAndVisibility(
            (binding.nameText as DisabledEmojiEditText), user.name, true
        )
        unnamed.UiUtils.setTextAndVisibility(
            (binding.bioText as DisabledEmojiEditText), user.bio, true
        )
        unnamed.UiUtils.setTextAndVisibility(
            (binding.locationText as DisabledEmojiEditText), user.location, true
        )

        val website = user.website
        // The placeholder token is written into the text and then passed to setTextWithIcon; the
        // two strings must match for the 16dp link icon to replace it.
        if (!website.isNullOrEmpty()) {
            (binding.linkText as DisabledEmojiEditText).visibility = View.VISIBLE
            (binding.linkText as DisabledEmojiEditText).setText(String.format("[link-icon] %s", website))
            unnamed.TextColorUtils.setTextWithIcon(
                binding.linkText as DisabledEmojiEditText,
                "[link-icon]",
                R.drawable.ic_insta_link,
                context.getColor(R.color.instagram_royal_indigo),
                context.resources.getDimensionPixelSize(R.dimen.dp16),
                context.resources.getDimensionPixelSize(R.dimen.dp16),
                1f
            )
        } else {
            (binding.linkText as DisabledEmojiEditText).visibility = View.GONE
        }

        unnamed.UiUtils.setImageOrDefault(
            (binding.avatar as CircleImageView),
            user.getAvatarBitmap(), MessageApp.INSTAGRAM.defaultAvatar()
        )
        (binding.tweetsCount as TextView).text = if (user.tweets != null) user.tweets else "0"
        (binding.followersCount as TextView).text = if (user.followers != null) user.followers else "0"
        (binding.followingCount as TextView).text = if (user.following != null) user.following else "0"

        var tabBarAvatarPath = user.igTabBarAvatarPath
        if (tabBarAvatarPath != null) {
            // A path without an image extension is a folder holding the default tab bar avatar file
            if (!(tabBarAvatarPath.endsWith(".png") || tabBarAvatarPath.endsWith(".jpg") || tabBarAvatarPath.endsWith(
                    ".jpeg"
                ))
            ) {
                // For example, a folder path of "/files/avatars" with user id 7 becomes
                // "/files/avatars/ig_tab_bar_avatar_7.png", while a path ending in ".jpg" is used
                // as it is.
                tabBarAvatarPath =
                    "$tabBarAvatarPath/" + "ig_tab_bar_avatar_" + user.id + ".png"
            }
        }
        // A null path gives a null bitmap, which makes the tab bar show the default avatar.
        val bitmap =
            if (tabBarAvatarPath != null) unnamed.TextUtils2.loadBitmap(
                tabBarAvatarPath,
                null
            ) else null
        unnamed.UiUtils.setImageOrDefault(
            (binding.tabBarAvatar as unnamed.AvatarBinding2).avatarImage,
            bitmap, MessageApp.INSTAGRAM.defaultAvatar()
        )


        // Runs after the main fields are set. The two calls are independent, and each fully
        // restyles its own part.
        updateFollowedBy(user, context)
        updateFollowLayout(user, context)

        // The large image shows (photo_message_item) while the user has one in use.
        val largeImage = if (user.isUseLargeImage) unnamed.TextUtils2.load(user.largeImagePath, "user_ig_large_image_${user.id}.png") else null
        // setImageBitmap(null) clears any image from an earlier bind, and the item is hidden
        // whenever no image is loaded, including when isUseLargeImage is off.
        val largeImageItem = binding.photoMessageItem as PhotoMessageItemBinding
        largeImageItem.imageView.setImageBitmap(largeImage)
        largeImageItem.rootView.visibility = if (largeImage != null) View.VISIBLE else View.GONE

        // hasStories takes priority over hasCloseFriendStories. A null tint restores the ring
        // drawable's own colors, and close-friend stories recolor it green.
        if (user.hasStories) {
            (binding.storyRing as ImageView).visibility = View.VISIBLE
            (binding.storyRing as ImageView).imageTintList = null
        } else if (user.hasCloseFriendStories) {
            (binding.storyRing as ImageView).visibility = View.VISIBLE
            (binding.storyRing as ImageView).imageTintList =
                ColorStateList.valueOf(context.resources.getColor(R.color.instagram_green, null))
        } else {
            (binding.storyRing as ImageView).visibility = View.GONE
        }

        // Only a PRIVATE account shows the lock icon, and every other value hides it.
        when (user.getTwitterAccount()) {
            TwitterAccount.PRIVATE -> (binding.lockIcon as ImageView).visibility = View.VISIBLE
            else -> (binding.lockIcon as ImageView).visibility = View.GONE
        }
    }

    /**
     * For the user's own profile, the buttons read edit profile and share profile, the share icon
     * replaces the chevron, and the username is centered with no margin. Otherwise the follow
     * button follows followingState, and the username sits at the start with a 50dp margin. The
     * username's container must use FrameLayout.LayoutParams, or the cast throws.
     */
    fun updateFollowLayout(user: unnamed.TwitterUser, context: Context) {
        if (user.yourProfileUi) {
            val followText = (binding.followButtonText as TextView)
            followText.setText(R.string.edit_profile)
            val color = MaterialColors.getColor(
                context, R.attr.colorOnSurface, context.getColor(R.color.instagram_label)
            )
            followText.setTextColor(color)
            // Removes a chevron that updateFollowButton may have set during an earlier
            // non-own-profile bind.
            followText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
            (binding.followButtonCard as MaterialCardView).setCardBackgroundColor(
                MaterialColors.getColor(
                    binding.followButtonCard as MaterialCardView,
                    R.attr.colorSurfaceVariant
                )
            )
            (binding.messageButtonText as TextView).setText(R.string.share_profile)
            (binding.followChevron as ImageView).visibility = View.GONE
            (binding.shareIcon as ImageView).visibility = View.VISIBLE
            MediaViewHelper.findContainer(binding.usernameText as DisabledEmojiEditText).updateLayoutParams {
                (this as FrameLayout.LayoutParams).apply {
                    gravity = Gravity.CENTER
                    marginStart = 0
                }
            }
        } else {
            // Despite its name, this holds the user's following state, which picks the button
            // style.
            val resource = user.followingState
            updateFollowButton(resource, context)
            (binding.followChevron as ImageView).visibility = View.VISIBLE
            (binding.shareIcon as ImageView).visibility = View.GONE
            MediaViewHelper.findContainer(binding.usernameText as DisabledEmojiEditText).updateLayoutParams {
                (this as FrameLayout.LayoutParams).apply {
                    gravity = Gravity.START or Gravity.CENTER_VERTICAL
                    marginStart = unnamed.UiUtils.dpToPx(50f)
                }
            }
        }
    }

    /**
     * The margins depend only on currentPosition, so every tab in the strip gets the same pair.
     * With dpToPixels(0.75) at density 2, 1.5 truncates to 1 px: the first position gives left 0
     * and right 2, the last gives left 1 and right 0, and any other gives 1 and 1.
     */
    fun setTabMargins(currentPosition: Int) {
        // The TabLayout's first child is its tab strip. If it is missing, or any tab view is null,
        // the function returns without requesting a layout.
        val firstChild = (binding.tabLayout as TabLayout).getChildAt(0) ?: return
        if (firstChild is ViewGroup) {
            for (i in 0 until firstChild.childCount) {
                val tabView = firstChild.getChildAt(i) ?: return
                val marginLayoutParams = tabView.layoutParams as ViewGroup.MarginLayoutParams
                val margins = unnamed.SizeUtils.dpToPixels(0.75f).toInt()

                if (currentPosition == 0) {
                    marginLayoutParams.leftMargin = 0
                    marginLayoutParams.rightMargin = margins * 2
                } else if (currentPosition == (binding.tabLayout as TabLayout).tabCount - 1) {
                    marginLayoutParams.leftMargin = margins
                    marginLayoutParams.rightMargin = 0
                } else {
                    marginLayoutParams.leftMargin = margins
                    marginLayoutParams.rightMargin = margins
                }

                // Assigning the params back is what makes the view pick up the changed margins.
                tabView.layoutParams = marginLayoutParams
            }
        }
        (binding.tabLayout as TabLayout).requestLayout()
    }

    /**
     * Returns null both when no adapter is set and when the adapter is not a GalleryOwner.
     */
    fun getPostsAdapter(): GalleryOwner? {
        val adapter = (binding.postsRecycler as RecyclerView).adapter
        return if (adapter is GalleryOwner) adapter else null
    }
}
