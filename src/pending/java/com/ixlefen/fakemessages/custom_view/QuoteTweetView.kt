/*
 * Renders a quoted post card: init inflates the layout and creates the binding, then setPost,
 * setColors and setTextStyle fill and style the child views. setPost puts author data into the
 * header row, turns the post text into sanitized HTML spans for the body, and lays out up to four
 * photos in a grid whose aspect ratio and corner radii depend on the photo count. Every child-view
 * getter reads through the binding, so none of them can be used before init finishes.
 * getAnchorView and setOnClickListener make the body text the anchor and an extra click target
 * whenever it is visible.
 */
package com.ixlefen.fakemessages.custom_view

import ab.QuoteTweetViewBinding
import ag.firstLetter
import android.content.Context
import android.content.res.ColorStateList
import android.text.Html
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import bd.TextSanitizer
import cc.AnchorViewProvider
import cg.DateFormatter
import com.google.android.material.imageview.ShapeableImageView
import com.ixlefen.fakemessages.R
import com.ixlefen.fakemessages.utilities.DisabledEmojiEditText
import db.Post
import e3.BitmapLoader
import fd.SuffixLayoutListener
import fd.applyLinks
import fd.cleanUsername
import fd.setCorners
import hc.ColorScheme
import va.LetterAvatarDrawable
import ya.TextStyle
import za.TweetPhotosBinding

class QuoteTweetView(
    context: Context,
    attributeSet: AttributeSet?
) : FrameLayout(context, attributeSet), AnchorViewProvider {

    /**
     * Assigned once in init, after inflation; every private view getter below goes through it.
     */
    val binding: QuoteTweetViewBinding

    private val accountTypeImageView: ImageView
        get() = binding.accountTypeImageView
    private val avatarImageView: ShapeableImageView get() = binding.avatarImageView
    private val contentLayout: LinearLayout get() = binding.contentLayout
    private val imageView1: ShapeableImageView get() = tweetPhotosBinding.imageView1
    private val imageView2: ShapeableImageView get() = tweetPhotosBinding.imageView2
    private val imageView23: LinearLayout get() = tweetPhotosBinding.imageView23
    private val imageView3: ShapeableImageView get() = tweetPhotosBinding.imageView3
    private val imageView4: ShapeableImageView get() = tweetPhotosBinding.imageView4
    private val photosContainer: ConstraintLayout get() = binding.photosContainer
    private val photosLayout: ConstraintLayout get() = binding.photosLayout
    private val profileNameTextView: DisabledEmojiEditText get() = binding.profileNameTextView
    /**
     * Nested binding for the photo grid; the four image getters and imageView23 go through it.
     */
    private val tweetPhotosBinding: TweetPhotosBinding get() = binding.tweetPhotosLayout
    private val tweetTextView: DisabledEmojiEditText get() = binding.tweetTextView
    private val usernameTextView: DisabledEmojiEditText get() = binding.usernameTextView

    init {
        // Inflation has to come before bind, because bind looks up children that are already
        // attached to this view.
        inflate(context, R.layout.layout_quote_tweet, this)
        binding = QuoteTweetViewBinding.bind(this)

        // Clips children such as the photos to the outline of the content layout's background.
        contentLayout.clipToOutline = true
    }

    fun setPost(post: Post) {
        // With no author, the header views keep whatever a previous call put in them.
        post.author?.let { author ->
            profileNameTextView.text = author.name

            author.avatar()?.let {
                avatarImageView.setImageBitmap(it)
            } ?: run {
                // Falls back to "A" when firstLetter yields null, for example for an empty name.
                val avatarText = author.name.firstLetter()?.toString() ?: "A"
                val avatarBackgroundColor = author.avatarColor()

                avatarImageView.setImageDrawable(LetterAvatarDrawable(context,
                    color = avatarBackgroundColor, avatarText))
            }

            // Ordinal 1 is a protected account, 2 a verified one
            when (author.accountType().ordinal) {
                1 -> {
                    accountTypeImageView.visibility = View.VISIBLE
                    accountTypeImageView.setImageResource(R.drawable.ic_twitter_private)
                }

                2 -> {
                    accountTypeImageView.visibility = View.VISIBLE
                    accountTypeImageView.setImageResource(R.drawable.ic_twitter_verified_account)
                    // Only the verified icon has its tint cleared, so it shows its own colors; the
                    // protected icon keeps any tint already set on the view.
                    accountTypeImageView.imageTintList = null
                }

                else -> {
                    accountTypeImageView.visibility = View.GONE
                }
            }

            // A null username shows just "@".
            val username = author.username?.cleanUsername() ?: "@"

            val date = post.date()
            val dateString = DateFormatter.formatDate(date, context)

            // Produces "username separator date", with the separator taken from a string resource.
            val text = "%s ${context.getString(R.string.twitter_dot_separator)} %s"
                .format(username, dateString)

            usernameTextView.text = text

            // Built to match the tail of the text above (separator and date), with an ellipsis in
            // front.
            val suffix = "… ${context.getString(R.string.twitter_dot_separator)} $dateString"
            usernameTextView.addOnLayoutChangeListener(SuffixLayoutListener(usernameTextView, suffix))

        }

        // Compact posts get a 4dp gap above the body text and others get 10dp; reassigning
        // layoutParams makes the change take effect.
        if (post.isCompact) {
            val layoutParams = tweetTextView.layoutParams as MarginLayoutParams
            layoutParams.topMargin = context.resources.getDimension(R.dimen.dp4).toInt()
            tweetTextView.layoutParams = layoutParams
        } else {
            val layoutParams = tweetTextView.layoutParams as MarginLayoutParams
            layoutParams.topMargin = context.resources.getDimension(R.dimen.dp10).toInt()
            tweetTextView.layoutParams = layoutParams
        }

        // Null text becomes empty; the text is sanitized, passed through applyLinks, then parsed
        // as legacy-mode HTML into spans.
        val spanned = Html.fromHtml(
            applyLinks(TextSanitizer.sanitize(post.text ?: "")),
            Html.FROM_HTML_MODE_LEGACY
        )
        tweetTextView.text = spanned
        // An empty result hides the body, which also makes getAnchorView return topLayout.
        tweetTextView.visibility = if (spanned.length > 0) View.VISIBLE else View.GONE

        // A null list and an empty list both take the run branch below, because let here returns
        // Unit and never null.
        post.photos?.takeIf { it.isNotEmpty() }?.let { photos ->
            photosLayout.visibility = View.VISIBLE
            // Bottom padding of the header block is 8dp with photos and 16dp without.
            binding.topLayout.setPadding(
                binding.topLayout.paddingLeft,
                binding.topLayout.paddingTop,
                binding.topLayout.paddingRight,
                context.resources.getDimension(R.dimen.dp8).toInt()
            )

            val isSinglePhoto = photos.size == 1
            val layoutParams = photosContainer.layoutParams as ConstraintLayout.LayoutParams
            if (isSinglePhoto) {
                val bitmap = BitmapLoader.decodeBitmap(photos[0], null)
                bitmap?.let {
                    // For example, 1200x900 gives 1.33, above 0.75, so the ratio "1200:900" is
                    // kept; 600x1000 gives 0.6, so the ratio is capped at "0.75".
                    val ratio = bitmap.width.toFloat() / bitmap.height
                    if (ratio > 3f / 4) {
                        layoutParams.dimensionRatio = "${bitmap.width}:${bitmap.height}"
                    } else {
                        layoutParams.dimensionRatio = "0.75"
                    }
                } ?: run {
                    layoutParams.dimensionRatio = "16:9"
                }
            } else {
                layoutParams.dimensionRatio = "16:9"
            }
            photosContainer.layoutParams = layoutParams

            // Each count sets its own mix of 14f and 0f radii; counts above four match no branch
            // and keep the corners from an earlier call.
            when (photos.size) {
                1 -> {
                    imageView1.setCorners(context, 0f, 0f, 14f, 14f)
                }

                2 -> {
                    imageView1.setCorners(context, 0f, 0f, 0f, 14f)
                    imageView2.setCorners(context, 0f, 0f, 14f, 0f)
                }

                3 -> {
                    imageView1.setCorners(context, 0f, 0f, 0f, 14f)
                    imageView2.setCorners(context, 0f, 0f, 0f, 0f)
                    imageView3.setCorners(context, 0f, 0f, 14f, 0f)
                }

                4 -> {
                    imageView1.setCorners(context, 0f, 0f, 0f, 0f)
                    imageView2.setCorners(context, 0f, 0f, 0f, 0f)
                    imageView3.setCorners(context, 0f, 0f, 14f, 0f)
                    imageView4.setCorners(context, 0f, 0f, 0f, 14f)
                }
            }

            // Walks the four fixed slots: slot i is shown when i < photos.size, so photos past the
            // fourth are ignored and unused slots are hidden on reuse.
            for (i in 0 until 4) {
                val imageView = when (i) {
                    0 -> imageView1
                    1 -> imageView2
                    2 -> imageView3
                    else -> imageView4
                }
                if (i < photos.size) {
                    imageView.visibility = View.VISIBLE
                    // If decoding fails, the slot stays visible with whatever bitmap it had
                    // before.
                    BitmapLoader.decodeBitmap(photos[i], null)?.let {
                        imageView.setImageBitmap(it)
                    }

                    // imageView23 follows slot 1, so it is shown exactly when there are at least
                    // two photos.
                    if (i == 1) {
                        imageView23.visibility = View.VISIBLE
                    }
                } else {
                    imageView.visibility = View.GONE

                    if (i == 1) {
                        imageView23.visibility = View.GONE
                    }
                }
            }
        } ?: run {
            photosLayout.visibility = View.GONE

            binding.topLayout.setPadding(
                binding.topLayout.paddingLeft,
                binding.topLayout.paddingTop,
                binding.topLayout.paddingRight,
                context.resources.getDimension(R.dimen.dp16).toInt()
            )
        }
    }

    companion object {
        const val DEFAULT_TOP_MARGIN = 0
    }

    /**
     * The primary color goes to the name and body text, the secondary color to the username/date
     * line, and the background color tints the content layout.
     */
    fun setColors(colors: ColorScheme) {
        profileNameTextView.setTextColor(colors.primaryColor)
        usernameTextView.setTextColor(colors.secondaryColor)
        tweetTextView.setTextColor(colors.primaryColor)

        contentLayout.backgroundTintList = ColorStateList.valueOf(colors.backgroundColor)
    }

    fun setTextStyle(textStyle: TextStyle) {
        profileNameTextView.typeface = textStyle.profileTypeface

        usernameTextView.typeface = textStyle.typeface
        tweetTextView.typeface = textStyle.typeface

        // A null spacing resets to 0 rather than keeping the previous value; the profile name's
        // spacing is never changed here.
        textStyle.letterSpacing?.let {
            usernameTextView.letterSpacing = it
            tweetTextView.letterSpacing = it
        } ?: run {
            usernameTextView.letterSpacing = 0f
            tweetTextView.letterSpacing = 0f
        }
    }

    /**
     * Prefers the body text as anchor and falls back to the header block when the body is hidden.
     */
    override fun getAnchorView(): View {
        return if (tweetTextView.isVisible) {
            tweetTextView
        } else {
            binding.topLayout
        }
    }

    override fun setOnClickListener(l: OnClickListener?) {
        // The wrapper passes this card, not the text view, as the clicked view, so l sees the same
        // source from either registration.
        val listener = OnClickListener {
            l?.onClick(this)
        }
        tweetTextView.setOnClickListener(listener)
        super.setOnClickListener(l)
    }

}
