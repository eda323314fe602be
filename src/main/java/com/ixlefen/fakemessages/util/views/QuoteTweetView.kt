/*
 * Shows a quoted post as a card: it inflates a fixed layout, collects its child views into one
 * binding object and then fills them from a TwitterPost. The constructor must finish binding
 * before any getter or bind call, because every view property reads through that binding. bind
 * sets the author header (avatar, account badge, handle and date), then the top margin and text of
 * the body, then the photo grid. Each step sets visibility both ways, so the same view can be
 * bound again to a different post. Clicks are sent to an inner clickable view.
 */
package com.ixlefen.fakemessages.util.views

import android.content.Context
import android.content.res.ColorStateList
import android.text.Html
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import com.ixlefen.fakemessages.R
import com.ixlefen.fakemessages.models.TwitterAccount
import com.ixlefen.fakemessages.models.MessageApp
import com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText

import unnamed.ItemBinding
import unnamed.ViewBinder
import unnamed.ClickListenerWrapper
import unnamed.TextColorUtils
import unnamed.TwitterPost
import unnamed.LayoutChangeListener
import unnamed.MixedUtils
import unnamed.DateUtils
import unnamed.DispatchRunnable2
import unnamed.TextBubbleHost
import unnamed.TextFormatUtils
import unnamed.TweetPhotosBinding
import unnamed.UiUtils
import unnamed.AvatarDrawable
import unnamed.TextUtils2

class QuoteTweetView(
    context: Context, attrs: AttributeSet?
) : MaterialCardView(context, attrs), TextBubbleHost {

    /**
     * Built once in init and never replaced; the view properties below are getters over it, so
     * they cost nothing to keep.
     */
    val binding: QuoteTweetBinding

    val profileNameTextView: DisabledEmojiEditText get() = binding.profileNameTextView
    val usernameTextView: DisabledEmojiEditText get() = binding.usernameTextView
    val tweetTextView: DisabledEmojiEditText get() = binding.tweetTextView
    val avatarImageView: ShapeableImageView get() = binding.avatarImageView
    private val accountTypeImageView: ImageView get() = binding.accountTypeImageView
    private val photosContainer: ConstraintLayout get() = binding.photosContainer
    private val tweetPhotosBinding: TweetPhotosBinding get() = binding.tweetPhotos
    private val photosLayout: ConstraintLayout get() = binding.photosLayout
    private val imageView1: ShapeableImageView get() = tweetPhotosBinding.photo1
    private val imageView2: ShapeableImageView get() = tweetPhotosBinding.photo2
    private val imageView3: ShapeableImageView get() = tweetPhotosBinding.photo3
    private val imageView23: LinearLayout get() = tweetPhotosBinding.photo23
    private val imageView4: ShapeableImageView get() = tweetPhotosBinding.photo4
    private val cardView: MaterialCardView get() = binding.cardView

    /**
     * Returns the body text when it is shown, and otherwise the header row; bind hides the body
     * whenever the post's content renders to empty text.
     */
    override fun getAnchorView(): View {
            return if (tweetTextView.visibility == VISIBLE)
                tweetTextView
            else
                binding.topLayout
        }

    /** A quoted post is drawn in the X style. */
    override fun getMessageApp(): MessageApp = MessageApp.X

    /**
     * Inflation has to come first, since each lookup below searches the children that inflate just
     * attached to this card.
     */
    init {
        View.inflate(context, R.layout.layout_quote_tweet, this)
        // Looks up the views one at a time, nested, so the first missing one stops the chain and
        // its ID is left in id for the exception at the end.
        binding = run bind@{
            // Tracks the view currently being looked up, for the error message
            var id = R.id.account_type_image_view
            val accountTypeImage = ViewBinder.findChildViewById(R.id.account_type_image_view, this) as ImageView?
            if (accountTypeImage != null) {
                id = R.id.avatar_image_view
                val avatarImage = ViewBinder.findChildViewById(R.id.avatar_image_view, this) as ShapeableImageView?
                if (avatarImage != null) {
                    id = R.id.clickable_view
                    val clickableView = ViewBinder.findChildViewById(R.id.clickable_view, this) as View?
                    if (clickableView != null) {
                        id = R.id.photos_container
                        val photosContainerLayout = ViewBinder.findChildViewById(R.id.photos_container, this) as ConstraintLayout?
                        if (photosContainerLayout != null) {
                            id = R.id.photos_layout
                            val photosLayoutView = ViewBinder.findChildViewById(R.id.photos_layout, this) as ConstraintLayout?
                            if (photosLayoutView != null) {
                                id = R.id.profile_name_text_view
                                val profileNameText = ViewBinder.findChildViewById(R.id.profile_name_text_view,
                                    this) as DisabledEmojiEditText?
                                if (profileNameText != null) {
                                    id = R.id.top_layout
                                    val topLayoutView = ViewBinder.findChildViewById(R.id.top_layout, this) as LinearLayout?
                                    if (topLayoutView != null) {
                                        id = R.id.tweet_photos_layout
                                        val tweetPhotosView = ViewBinder.findChildViewById(R.id.tweet_photos_layout, this) as View?
                                        if (tweetPhotosView != null) {
                                            // The photo grid is a nested layout, so it gets its
                                            // own binding, built from its root view.
                                            val photosBinding = TweetPhotosBinding.bind(tweetPhotosView)
                                            id = R.id.tweet_text_view
                                            val tweetText = ViewBinder.findChildViewById(R.id.tweet_text_view,
                                                this) as DisabledEmojiEditText?
                                            if (tweetText != null) {
                                                id = R.id.username_text_view
                                                val usernameText = ViewBinder.findChildViewById(R.id.username_text_view,
                                                    this) as DisabledEmojiEditText?
                                                if (usernameText != null) {
                                                    // Reached only when every lookup returned a view;
                                                    // returning from the labelled run skips the throw.
                                                    return@bind QuoteTweetBinding(this, accountTypeImage, avatarImage,
                                                        clickableView, photosContainerLayout, photosLayoutView,
                                                        profileNameText, topLayoutView, photosBinding, tweetText,
                                                        usernameText)
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Only reached when a lookup failed; id names the view whose lookup came back null.
            throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
        }
        // Clips the inner card's children to its outline, so photos are cut to the card's shape.
        cardView.clipToOutline = true
    }

    /**
     * Fills every part of the card from one post; the header is filled only when the post has an
     * editState.
     */
    fun bind(tweet: TwitterPost) {
        val twitterUser = tweet.editState
        if (twitterUser != null) {
            profileNameTextView.setText(twitterUser.name);
            val avatarBitmap = twitterUser.avatarBitmap;
            if (avatarBitmap != null) {
                avatarImageView.setImageBitmap(avatarBitmap);
            } else {
                // When there is no bitmap, a letter avatar is drawn from the first character of
                // the name, or 'A' if the name is null or empty, on the user's parsed color.
                val firstChar = twitterUser.name?.firstOrNull() ?: 'A'
                val drawable = AvatarDrawable(
                    firstChar.toString(),
                    null,
                    UiUtils.parseRgbColor(twitterUser.color),
                    context!!
                );
                avatarImageView.setImageDrawable(drawable);
            }

            // Only PRIVATE and TWITTER_BLUE show a badge; any other value hides it.
            val account = twitterUser.twitterAccount
            when(account) {
                TwitterAccount.PRIVATE -> {
                    accountTypeImageView.visibility = VISIBLE
                    accountTypeImageView.setImageResource(R.drawable.ic_x_lock)
                }
                TwitterAccount.TWITTER_BLUE -> {
                   accountTypeImageView.visibility = VISIBLE
                    accountTypeImageView.setImageResource(R.drawable.ic_twitter_verified_account)
                    // Clears any tint so the verified icon keeps its own colors; the lock icon
                    // keeps whatever tint the view already has.
                    accountTypeImageView.imageTintList = null
                }
                else -> {
                    accountTypeImageView.visibility = GONE
                }
            }

            // A null username still shows a bare "@", so the handle–date line keeps its shape.
            val userHandle = twitterUser.username?.let { UiUtils.ensureAtPrefix(it) } ?: "@"
            val date = DateUtils.formatRelativeTime(
                tweet.combineDateTime(), context, "MMM dd", "MMM dd, yyyy")
            // Builds the format "%s <separator> %s" and fills it with the handle and the relative
            // date.
            usernameTextView.setText(String.format(
                MixedUtils.joinThreeStrings("%s ", context.getString(R.string.twitter_dot_separator), " %s"),
                userHandle,
                date
            ))
            // Holds the ellipsis, separator and date for the layout listener, which is given the
            // text view and this string.
            val test = "… ${context.getString(R.string.twitter_dot_separator)} $date"
            usernameTextView.addOnLayoutChangeListener(LayoutChangeListener(usernameTextView, test))
        }

        // A hidden "replying to" line gets the smaller dp4 top margin; otherwise dp10 is used. The
        // params must be set back on the view for the change to apply.
        var mlp = tweetTextView.layoutParams as ViewGroup.MarginLayoutParams
        if (tweet.hideReplyingToUsername) {
            mlp.topMargin = context.resources.getDimension(R.dimen.dp4).toInt()
        } else {
            mlp.topMargin = context.resources.getDimension(R.dimen.dp10).toInt()
        }
        tweetTextView.layoutParams = mlp

        // Null content becomes an empty string; hashtags are colored, and newlines become <br> so
        // the HTML parse keeps the line breaks.
        val content = tweet.content ?: ""
        val colored =
            UiUtils.replaceNewlinesWithBr(TextFormatUtils.colorHashtags(content, "#1D9BF0"))
        val spanned = Html.fromHtml(colored, Html.FROM_HTML_MODE_LEGACY)
        // The spanned text is handed to a posted task, so it is applied after the current layout
        // pass and not right here.
        tweetTextView.post(DispatchRunnable2(11, this, spanned))
        // Visibility is based on the parsed text, not on the raw string.
        val hasText = spanned.isNotEmpty()
        tweetTextView.visibility = if (hasText) VISIBLE else GONE

        val photoUris = tweet.photos
        // Any non-empty list shows the grid and gives the header row dp8 bottom padding; otherwise
        // the grid is hidden and dp16 is used.
        if (!photoUris.isNullOrEmpty()) {
            photosLayout.visibility = VISIBLE
            binding.topLayout.setPadding(
                binding.topLayout.paddingLeft,
                binding.topLayout.paddingTop,
                binding.topLayout.paddingRight,
                context.resources.getDimension(R.dimen.dp8).toInt()
            )

            // Only a single photo sets the aspect ratio from its own bitmap; any other count uses
            // 16:9.
            val containsOnlyImage = photoUris.size == 1
            val layoutParams = photosContainer.layoutParams as ConstraintLayout.LayoutParams
            if (containsOnlyImage) {
                val bitmap = TextUtils2.loadBitmap(photoUris[0] as String, null)
                if (bitmap != null) {
                    // A 1200×800 photo gives 1.5, which is above 0.75, so the ratio becomes
                    // "1200:800". A 600×1000 photo gives 0.6 and is held at "0.75". A bitmap that
                    // fails to load falls back to "16:9".
                    val ratio = bitmap.width.toFloat() / bitmap.height.toFloat()
                    if (ratio > 0.75f)
                        layoutParams.dimensionRatio = "${bitmap.width}:${bitmap.height}"
                    else
                        layoutParams.dimensionRatio = "0.75";
                } else
                    layoutParams.dimensionRatio = "16:9";
            } else {
                layoutParams.dimensionRatio = "16:9"
            }

            photosContainer.layoutParams = layoutParams

            // Corner radii depend on how many photos are shown
            when (photoUris.count()) {
                // The radius values differ by photo count, so the outer corners of the grid stay
                // rounded. A count above four matches no branch and leaves the radii as they were.
                1 -> {
                    UiUtils.setCornerRadii(imageView1, context, 0f, 0f, 14f, 14f)
                }

                2 -> {
                    UiUtils.setCornerRadii(imageView1, context, 0f, 0f, 0f, 14f)
                    UiUtils.setCornerRadii(imageView2, context, 0f, 0f, 14f, 0f)
                }

                3 -> {
                    UiUtils.setCornerRadii(imageView1, context, 0f, 0f, 0f, 14f)
                    UiUtils.setCornerRadii(imageView2, context, 0f, 0f, 0f, 0f)
                    UiUtils.setCornerRadii(imageView3, context, 0f, 0f, 14f, 0f)
                }

                4 -> {
                    UiUtils.setCornerRadii(imageView1, context, 0f, 0f, 0f, 0f)
                    UiUtils.setCornerRadii(imageView2, context, 0f, 0f, 0f, 0f)
                    UiUtils.setCornerRadii(imageView3, context, 0f, 0f, 14f, 0f)
                    UiUtils.setCornerRadii(imageView4, context, 0f, 0f, 0f, 14f)
                }
            }

            // Runs through all four slots so that slots beyond the photo count are hidden, and
            // photos from an earlier bind don't stay on screen.
            listOf(0, 1, 2, 3).forEach {
                val imageView = when (it) {
                    0 -> imageView1
                    1 -> imageView2
                    2 -> imageView3
                    else -> imageView4
                }

                // A slot is shown even when its bitmap fails to load; it then keeps whatever image
                // it had before.
                if (it < photoUris.size) {
                    imageView.visibility = VISIBLE
                    val bitmap = TextUtils2.loadBitmap(photoUris[it] as String, null)
                    if (bitmap != null)
                        imageView.setImageBitmap(bitmap)

                    // The second slot also toggles the group that wraps photos two and three. For
                    // example, one photo hides it, while two or more show it.
                    if (it == 1) imageView23.visibility = VISIBLE
                } else {
                    imageView.visibility = GONE
                    if (it == 1) imageView23.visibility = GONE
                }
            }
        } else {
            // With no photos, the grid is hidden and the header row gets the larger dp16 bottom
            // padding.
            photosLayout.visibility = GONE
            binding.topLayout.setPadding(
                binding.topLayout.paddingLeft,
                binding.topLayout.paddingTop,
                binding.topLayout.paddingRight,
                context.resources.getDimension(R.dimen.dp16).toInt()
            )
        }
    }

    /**
     * The listener is set on the inner clickable view, wrapped together with this card, and not on
     * the card itself.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        return binding.clickableView.setOnClickListener(ClickListenerWrapper(7, l, this))
    }

    companion object {
        const val DEFAULT_VALUE: Int =  0
    }
}
