/*
 * Binds one received chat row in the THREADS message-app style to a fixed set of binding views
 * through the ChatRowStatusDelegate bind methods. The tertiary text view is shared by several
 * labels: the reply caption, the story-reply caption, the forwarded label, the edited label and
 * the starred user name. For that reason bindReply, bindBubble and bindTimestamp record in three
 * flags what they showed, and bindFooter reads those flags to decide margins and text. Images load
 * asynchronously through a request builder enqueued on an image loader. Long message text is set
 * later through a posted DelayedTextUpdate, and the holder registers itself as the click and
 * long-click listener.
 */
package unnamed

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.imageview.ShapeableImageView
import com.ixlefen.fakemessages.R
import com.ixlefen.fakemessages.models.BackgroundStyle
import com.ixlefen.fakemessages.models.Corner
import com.ixlefen.fakemessages.models.DateTimeSeparatorType
import com.ixlefen.fakemessages.models.MessageApp
import com.ixlefen.fakemessages.models.TextStyle
import com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText
import com.ixlefen.fakemessages.util.views.emoji.LayoutedDisabledEmojiEditText
import com.ixlefen.fakemessages.util.views.gif_view.FakeGifView

import de.hdodenhof.circleimageview.CircleImageView

import java.util.Locale

/**
 * The holder is its own click and long-click listener and forwards both to the optional listener,
 * so with a null listener taps reach no one.
 */
class ThreadsMessageViewHolder2(
    val binding: LayoutThreadsReceivedTextItemBinding,
    val listener: ViewCallbacks?,
    currentUserChecker: CurrentUserCheckerImpl
) : RecyclerView.ViewHolder(binding.root as LinearLayout), ChatRowStatusDelegate {

    /**
     * True while bindReply shows a quoted message. bindFooter treats any of these three flags on
     * an unstarred, non-null message as meaning the tertiary view is already in use, and then only
     * zeros the footer's top margin.
     */
    var isReplyShown: Boolean = false
    /**
     * Set by bindBubble for any locked, not deleted message, even when the reply users are null
     * and no caption is written.
     */
    var isStoryReplyShown: Boolean = false
    /**
     * Set by bindTimestamp when the message has an attachment, at the same time the tertiary view
     * shows the forwarded label.
     */
    var isForwardedShown: Boolean = false
    val currentUserChecker: CurrentUserChecker = currentUserChecker
    /**
     * Fixed to THREADS; showText and bindMessageData also read the THREADS defaults directly
     * instead of calling this method.
     */
    override fun getMessageApp(): MessageApp = MessageApp.THREADS

    /**
     * Runs once per holder, not per bind, so these paddings, shapes and listeners stay in place
     * across recycling unless a bind method changes them. bindReply recolours the reply background
     * built here. The reply text gets 24dp of bottom padding against 8dp on top.
     */
    init {
        val style = BackgroundStyle.NORMAL
        (binding.subtitleTextView as DisabledEmojiEditText).setPaddings(
            UiUtils.dpToPx(12.0f),
            UiUtils.dpToPx(8.0f),
            UiUtils.dpToPx(12.0f),
            UiUtils.dpToPx(24.0f)
        )

        // Reply preview bubble: fully rounded except a small bottom-left corner
        val replyBackground = GradientDrawable()
        // This is half of 41dp. At density 2, for example, 41dp is 82px, so every corner gets
        // about a 41px radius, and the bottom-left pair below drops to 5dp, about 10px.
        val defaultRadius = UiUtils.dpToPx(41.0f) / 2.0f
        val radii = FloatArray(8) { defaultRadius }
        // Indices 6 and 7 are the x and y radii of the bottom-left corner, in GradientDrawable's
        // top-left, top-right, bottom-right, bottom-left order. Both values must be set or the
        // corner turns elliptical.
        radii[6] = UiUtils.dpToPx(5.0f).toFloat()
        radii[7] = radii[6]
        // bindReply later takes this drawable back through background as? GradientDrawable to
        // recolour it. If this became another drawable type, that tint would silently be skipped.
        replyBackground.cornerRadii = radii
        (binding.subtitleTextView as DisabledEmojiEditText).background = replyBackground

        // Rounds the reply media thumbnail with the last given corner left square. Alpha 0.7 is
        // the resting value, and bindBubble raises it to 1.0 for story replies.
        UiUtils.setCornerRadii(binding.avatarView as ShapeableImageView, getContext(), 18.0f, 18.0f, 18.0f, 0.0f)
        (binding.avatarView as ShapeableImageView).alpha = 0.7f
        // Called from the constructor, so it can rely only on the binding and resources, not on
        // any bound message.
        applyBubbleStyle()
        val b = this.binding
        // Long-press goes to secondaryView and click to clickableView. onLongClick and onClick
        // compare against exactly these views, so any rewiring here must be mirrored there.
        setClickListeners(b.secondaryView as View, b.clickableView as DisabledEmojiEditText, null)
        (binding.tertiaryView as DisabledEmojiEditText).setPaddings(
            0,
            UiUtils.dpToPx(2.0f),
            UiUtils.dpToPx(8.0f),
            UiUtils.dpToPx(6.0f)
        )
    }

    /**
     * The holder keeps no per-bind resources, so there is nothing to reset here.
     */
    override fun clearBindings() {
        // no-op
    }

    /**
     * Shows the date separator text when previousInfo is given; a null previousInfo hides the time
     * view.
     */
    override fun bindSender(previousInfo: DateSeparatorItem?, sender: FontSpec?) {
        val b = this.binding

        // Throughout this class, visibility 0 is View.VISIBLE and 8 is View.GONE.
        if (previousInfo != null) {
            (b.timeTextView as TextView).visibility = 0

            val date = previousInfo.date()
            val dateFormats = DateFormats.DEFAULT_PATTERN
            // The argument is true for 12-hour clocks, so the time part follows the clock setting
            // stored with the separator.
            val dateFormat = DateFormats.timePattern(!previousInfo.is24Hour)
            val type = previousInfo.type()

            // Each branch returns after writing the text. A type not matched here falls through to
            // the GONE at the end, even though the view was just made visible.
            when (type) {
                DateTimeSeparatorType.TODAY -> {
                    (b.timeTextView as TextView).text = DateUtils.formatDate(dateFormat, date)
                    return
                }

                // Yesterday is shown as a month-day prefix before the time, not as a word.
                DateTimeSeparatorType.YESTERDAY -> {
                    LayoutInflaterUtils.setFormattedDate("MMM dd, ", dateFormat, date, b.timeTextView as TextView)
                    return
                }

                // Picks the shortest prefix that stays unambiguous: the weekday within the current
                // week, month and day within the current year, and the full date otherwise. For
                // example, a date earlier this year but not this week gets the "MMM dd, " prefix
                // ahead of the time.
                DateTimeSeparatorType.OTHER -> {
                    val today = DateUtils.today()
                    if (DateUtils.isSameWeek(today, date)) {
                        LayoutInflaterUtils.setFormattedDate("EEE ", dateFormat, date, b.timeTextView as TextView)
                        return
                    } else if (DateUtils.isSameYear(today, date)) {
                        LayoutInflaterUtils.setFormattedDate("MMM dd, ", dateFormat, date, b.timeTextView as TextView)
                        return
                    } else {
                        LayoutInflaterUtils.setFormattedDate("MMM dd, yyyy, ", dateFormat, date, b.timeTextView as TextView)
                        return
                    }
                }
            }
        }

        (b.timeTextView as TextView).visibility = 8
    }

    /**
     * Styles the reaction chip as a capsule with 8dp horizontal and 4dp vertical padding and a
     * fixed reaction tint; bindMessageData sizes its text later.
     */
    override fun applyBubbleStyle() {
        val editText = this.binding.clickableView as DisabledEmojiEditText

        editText.setHorizontalVerticalPaddings(UiUtils.dpToPx(8.0f), UiUtils.dpToPx(4.0f))
        editText.setBackgroundResource(R.drawable.shape_corners_capsule)
        editText.setBackgroundTintList(
            ColorStateList.valueOf(getColor2(R.color.threads_reaction_background))
        )
    }

    /**
     * Received rows have no delivery status view, so callers get null.
     */
    override fun getStatusView(): TextView? {
        return null
    }

    /**
     * Loads an image into the circular rootView using text as the image data. Any visibility other
     * than 0 hides the view and skips the load entirely.
     */
    override fun showText(text: String?, visibility: Int, easiness: Char?, interval: Int?, sourceType: Typeface?) {
        val circleImageView = this.binding.rootView as CircleImageView

        circleImageView.visibility = visibility
        if (visibility != 0) return

        val imageLoader = ImageLoaderFactory.get(circleImageView.getContext())
        val builder = LoadRequestBuilder(circleImageView.getContext())

        builder.data(text)
        ImageRequestHelper.target(builder, circleImageView)
        val app = MessageApp.THREADS
        // The request is sized to the default avatar size in pixels. bindMessageData may enlarge
        // the view itself through avatarSizeOffset, but this request size does not follow.
        builder.size(UiUtils.dpToPx(app.defaultAvatarSize()))
        ImageRequestHelper.applyDefaults(builder)
        ImageOptions.setErrorDrawable(builder, app.defaultAvatar())
        imageLoader.enqueue(builder.build())
    }

    /**
     * Adds the edited label for starred messages only; unstarred messages leave the tertiary view
     * untouched.
     */
    override fun bindHeader(message: Message2) {
        if (!message.starred) return

        val editedLabel = getString(R.string.edited)
        val b = this.binding

        // If a label is already visible, the edited label is appended through "%s %s %s" as text,
        // separator and label joined by spaces. Otherwise the view shows just the label, and any
        // reply-arrow icon left by bindBubble is cleared.
        if ((b.tertiaryView as DisabledEmojiEditText).visibility == 0) {
            val textContent = (b.tertiaryView as DisabledEmojiEditText).getPlainText()
            val separator = getString(R.string.twitter_dot_separator)
            LayoutInflaterUtils.setFormattedText(arrayOf<Any?>(textContent, separator, editedLabel), 3, "%s %s %s", b.tertiaryView as DisabledEmojiEditText)
        } else {
            (b.tertiaryView as DisabledEmojiEditText).visibility = 0
            (b.tertiaryView as DisabledEmojiEditText).setText(editedLabel)
            (b.tertiaryView as DisabledEmojiEditText).setCompoundDrawables(null, null, null, null)
        }
    }

    /**
     * For locked, not deleted messages, shows a story-reply preview: a thumbnail from the
     * message's media path and a caption with a reply-arrow icon. Any other message only clears
     * the flag.
     */
    override fun bindBubble(message: Message2, replyTo: TwitterUser?, storyOwner: TwitterUser?) {
        if (message.isLocked && !message.isDeleted) {
            val b = this.binding

            (b.nameTextView as FrameLayout).visibility = 0
            (b.tertiaryView as DisabledEmojiEditText).visibility = 0
            (b.avatarView as ShapeableImageView).visibility = 0
            (b.avatarView as ShapeableImageView).alpha = 1.0f
            this.isStoryReplyShown = true

            // The caption format needs both users. Without them the views are made visible but
            // keep whatever content an earlier bind left.
            if (replyTo != null && storyOwner != null) {
                val shapeableImageView = b.avatarView as ShapeableImageView

                val mediaPath = message.getMediaPath()
                val imageLoader = ImageLoaderFactory.get(shapeableImageView.getContext())
                val builder = LoadRequestBuilder(shapeableImageView.getContext())
                builder.data(mediaPath)
                ImageRequestHelper.target(builder, shapeableImageView)
                // Requests the image at 128x128dp so a large source is not loaded at full size;
                // the error drawable covers a missing file.
                val imageSize = coil3.size.Size(UiUtils.dpToPx(128.0f), UiUtils.dpToPx(128.0f))
                builder.size(imageSize)
                ImageRequestHelper.applyDefaults(builder)
                ImageOptions.setErrorDrawable(builder, R.drawable.ic_image_not_found)
                imageLoader.enqueue(builder.build())

                // The arrow is drawn at its intrinsic size before the caption, tinted with the
                // tertiary label colour and padded by 4dp.
                val drawable = itemView.getResources().getDrawable(R.drawable.ic_arrowshape_turn_up_left_fill, null)

                (b.tertiaryView as DisabledEmojiEditText).setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
                (b.tertiaryView as DisabledEmojiEditText).setCompoundDrawableTintList(
                    ColorStateList.valueOf(this.getColor2(R.color.tertiaryLabel))
                )
                (b.tertiaryView as DisabledEmojiEditText).compoundDrawablePadding = this.getDimension2(R.dimen.dp4).toInt()

                // The caption is formatted from the reply author's display name and the story
                // owner's name.
                UiUtils.setTextAndVisibility(
                    b.tertiaryView as DisabledEmojiEditText,
                    this.getContext().getString(R.string.reply_story_format, replyTo.getDisplayName(getContext()), storyOwner.getStoryOwnerName(getContext())),
                    false
                )
            }
        } else {
            this.isStoryReplyShown = false
        }
    }

    /**
     * Shows the quoted message above the bubble: a caption in the tertiary view and, depending on
     * what the quote holds, its text, a GIF or an image thumbnail. A null quote or a deleted
     * current message hides all five reply views and clears the arrow icon.
     */
    override fun bindReply(message: Message2, sender: TwitterUser?, replyTo: Message2?, replyTarget: TwitterUser?, isReplyToOwn: Boolean) {
        val b = this.binding

        if (replyTo == null || message.isDeleted) {
            this.isReplyShown = false
            (b.tertiaryView as DisabledEmojiEditText).visibility = 8
            (b.subtitleTextView as DisabledEmojiEditText).visibility = 8
            (b.avatarView as ShapeableImageView).visibility = 8
            (b.statusView as FakeGifView).visibility = 8
            (b.nameTextView as FrameLayout).visibility = 8
            (b.tertiaryView as DisabledEmojiEditText).setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        } else {
            this.isReplyShown = true
            (b.tertiaryView as DisabledEmojiEditText).visibility = 0
            (b.subtitleTextView as DisabledEmojiEditText).visibility = 0

            val currentUserChecker = this.currentUserChecker
            // Picks the caption. When isReplyToOwn is false, the generic someone-replied text is
            // used. Otherwise, a current-user target reads as replied to "you", a sender replying
            // to itself uses the themself text, and any other target is named. If either user is
            // missing, null is passed to setText.
            val replyText = if (sender != null && replyTarget != null) {
                val targetId = replyTarget.id
                if (!isReplyToOwn) {
                    getContext().getString(R.string.someone_replied_format, sender.name)
                } else if (currentUserChecker.isCurrentUser(targetId)) {
                    val ctx = itemView.getContext()
                    ctx.getString(R.string.replied_to_format, sender.name, getContext().getString(R.string.you).lowercase(Locale.ROOT))
                } else if (sender.id == targetId) {
                    itemView.getContext().getString(R.string.replied_to_themself, sender.name)
                } else {
                    itemView.getContext().getString(R.string.replied_to_format, sender.name, replyTarget.name)
                }
            } else {
                null
            }

            (b.tertiaryView as DisabledEmojiEditText).setText(replyText)

            val editText = b.subtitleTextView as DisabledEmojiEditText

            // The regular font is reset on every bind because the deleted-quote branch below
            // switches to italic, and a recycled holder would otherwise keep it.
            editText.setTypeface(ResourceUtils.getFont(itemView.getContext(), R.font.sfuitext_regular))

            if (replyTarget != null) {
                // Quotes from the current user get the night label colour over the sent colour;
                // others get the secondary label over the received colour. With a null
                // replyTarget, the colours from the previous bind remain.
                val accentColor = if (currentUserChecker.isCurrentUser(replyTarget.id)) {
                    editText.setTextColor(this.getColor2(R.color.labelNight))
                    this.getColor2(R.color.threads_sent_background)
                } else {
                    editText.setTextColor(this.getColor2(R.color.threads_secondary_label))
                    this.getColor2(R.color.threads_received_background)
                }

                // 128 of 255 gives the background about 50% opacity.
                val translucentColor = androidx.core.graphics.ColorUtils.setAlphaComponent(accentColor, 128)
                // The background is recoloured only while it is still a GradientDrawable; any
                // other background is left as it is.
                val bgDrawable = editText.background as? GradientDrawable

                if (bgDrawable != null) {
                    bgDrawable.setColor(translucentColor)
                    editText.setBackground(bgDrawable)
                }
            }

            // Branch order matters: deleted comes first, then playable media, then plain text.
            // Anything downloadable or view-once falls through to the image thumbnail.
            if (replyTo.isDeleted) {
                (b.subtitleTextView as DisabledEmojiEditText).visibility = 0
                (b.avatarView as ShapeableImageView).visibility = 8
                (b.statusView as FakeGifView).visibility = 8
                (b.nameTextView as FrameLayout).visibility = 8

                val subtitle = b.subtitleTextView as DisabledEmojiEditText

                // A deleted quote shows a grey italic placeholder, and its caption is replaced by
                // the removed-message format. A null sender name is formatted as the text "null".
                UiUtils.setTextAndVisibility(subtitle, itemView.getContext().getString(R.string.messenger_removed_message), false)
                subtitle.setTypeface(ResourceUtils.getFont(itemView.getContext(), R.font.sfuitext_italic))
                subtitle.setTextColor(this.getColor2(R.color.systemGray))
                UiUtils.setTextAndVisibility(
                    b.tertiaryView as DisabledEmojiEditText,
                    this.getContext().getString(R.string.messenger_replied_removed_message_format, sender?.name),
                    false
                )
            } else if (replyTo.hasPlayableMedia()) {
                (b.nameTextView as FrameLayout).visibility = 0
                (b.subtitleTextView as DisabledEmojiEditText).visibility = 8
                (b.avatarView as ShapeableImageView).visibility = 8
                (b.statusView as FakeGifView).visibility = 0

                // New content loads only when a giphyMediaId exists; otherwise the GIF view is
                // shown with whatever it already held.
                replyTo.giphyMediaId?.let {
                    (b.statusView as FakeGifView).load(it)
                }
            } else if (!replyTo.isDownloadable() && !replyTo.hasViewOnce()) {
                (b.subtitleTextView as DisabledEmojiEditText).visibility = 0
                (b.avatarView as ShapeableImageView).visibility = 8
                (b.statusView as FakeGifView).visibility = 8
                (b.nameTextView as FrameLayout).visibility = 8

                UiUtils.setTextAndVisibility(b.subtitleTextView as DisabledEmojiEditText, replyTo.text, false)
            } else {
                (b.nameTextView as FrameLayout).visibility = 0
                (b.subtitleTextView as DisabledEmojiEditText).visibility = 8
                (b.avatarView as ShapeableImageView).visibility = 0
                (b.statusView as FakeGifView).visibility = 8

                // Unlike the other image loads, this request applies no defaults and sets no error
                // drawable.
                val imageView = b.avatarView as ShapeableImageView

                val imagePath = replyTo.getImagePath()
                val imageLoader = ImageLoaderFactory.get(imageView.getContext())
                val builder = LoadRequestBuilder(imageView.getContext())
                builder.data(imagePath)
                ImageRequestHelper.target(builder, imageView)
                val imageSize = coil3.size.Size(UiUtils.dpToPx(128.0f), UiUtils.dpToPx(128.0f))
                builder.size(imageSize)
                imageLoader.enqueue(builder.build())
            }
        }
    }

    /**
     * Decides the tertiary view's starred-user text and moves vertical spacing between it and the
     * footer.
     */
    override fun bindFooter(message: Message2?, starredUser: TwitterUser?) {
        val b = this.binding

        // && binds tighter than ||, so this branch runs when no reply, story reply or forwarded
        // label is shown, when the message is null, or when it is starred. Only an unstarred
        // message that already has one of those labels reaches the else branch.
        if (!this.isReplyShown && !this.isStoryReplyShown && !this.isForwardedShown || message == null || message.starred) {
            // Requires a non-null, starred, not deleted message.
            val hasStarred = message != null && message.starred && !message.isDeleted

            if (hasStarred || starredUser != null) {
                val bubbleLayout = b.tertiaryView as DisabledEmojiEditText
                val marginParams = bubbleLayout.layoutParams as ViewGroup.MarginLayoutParams
                val footerParams = (b.footerView as LinearLayout).layoutParams
                // Moves the footer's top margin onto the tertiary view. For example, a footer top
                // margin of 8px becomes the tertiary view's top margin, and the footer's then
                // drops to 0, so the gap now sits above the label.
                marginParams.topMargin = if (footerParams is ViewGroup.MarginLayoutParams) footerParams.topMargin else 0
                bubbleLayout.layoutParams = marginParams

                val footerView = b.footerView as LinearLayout
                val footerMarginParams = footerView.layoutParams as ViewGroup.MarginLayoutParams
                footerMarginParams.topMargin = 0
                footerView.layoutParams = footerMarginParams
            }

            if (starredUser != null) {
                (b.tertiaryView as DisabledEmojiEditText).visibility = 0
                if (hasStarred) {
                    val bubbleLayout = b.tertiaryView as DisabledEmojiEditText
                    val nameText = starredUser.name
                    val separator = this.getString(R.string.twitter_dot_separator)
                    val editedLabel = this.getString(R.string.edited)
                    // Shows the name, separator and edited label joined by spaces.
                    LayoutInflaterUtils.applyFormattedText(arrayOf<Any?>(nameText, separator, editedLabel), 3, "%s %s %s", bubbleLayout, false)
                } else {
                    UiUtils.setTextAndVisibility(b.tertiaryView as DisabledEmojiEditText, starredUser.name, false)
                }
            } else {
                val bubbleLayout = b.tertiaryView as DisabledEmojiEditText
                // Without a starred user, the view stays visible only for a starred, not deleted
                // message and keeps its current text.
                val visibility = if (hasStarred) 0 else 8
                bubbleLayout.visibility = visibility
            }
        } else {
            // A label from another bind method is already showing, so only the footer's top margin
            // is removed.
            val footerView = b.footerView as LinearLayout
            val params = footerView.layoutParams as ViewGroup.MarginLayoutParams
            params.topMargin = 0
            footerView.layoutParams = params
        }
    }

    /**
     * Returns the reaction chip, which is the click target.
     */
    override fun getTextView(): DisabledEmojiEditText {
        return this.binding.clickableView as DisabledEmojiEditText
    }

    override fun getImageView(): ImageView? {
        return null
    }

    /**
     * Applies config-driven sizes, then sets the body text, colour and padding for deleted,
     * emoji-only or normal messages.
     */
    override fun bindMessageData(message: Message2, sender: TwitterUser?, isStarred: Boolean, config: MessageStyle2?) {
        val b = this.binding

        // Sizes change only when a config is present; without one the views keep their earlier
        // sizes. setTextSize with unit 0 is TypedValue.COMPLEX_UNIT_PX, which is why each sum of
        // default plus offset goes through SizeUtils.toPx first.
        if (config != null) {
            (b.cardView as LayoutedDisabledEmojiEditText).setTextSize(0, SizeUtils.toPx(MessageApp.THREADS.defaultTextSize() + config.textSizeOffset))

            (b.tertiaryView as DisabledEmojiEditText).setTextSize(0, SizeUtils.toPx(MessageApp.THREADS.defaultUserNameTextSize() + config.userNameSizeOffset))
            (b.tertiaryView as DisabledEmojiEditText).a(SizeUtils.toPx(MessageApp.THREADS.defaultUserNameEmojiTextSize() + config.userNameSizeOffset).toInt(), false)

            (b.timeTextView as TextView).setTextSize(0, SizeUtils.toPx(MessageApp.THREADS.defaultSeparatorTextSize() + config.separatorSizeOffset))

            val avatarView = b.rootView as CircleImageView
            val params = avatarView.layoutParams as ViewGroup.LayoutParams

            // Width and height come from the same sum, so the avatar stays square.
            params.width = SizeUtils.toPx(MessageApp.THREADS.defaultAvatarSize() + config.avatarSizeOffset).toInt()
            params.height = SizeUtils.toPx(MessageApp.THREADS.defaultAvatarSize() + config.avatarSizeOffset).toInt()
            avatarView.layoutParams = params

            (b.subtitleTextView as DisabledEmojiEditText).setTextSize(0, SizeUtils.toPx(MessageApp.THREADS.defaultReplyMessageTextSize() + config.textSizeOffset))

            (b.clickableView as DisabledEmojiEditText).setTextSize(0, SizeUtils.toPx(MessageApp.THREADS.reactionCountEmojiSize() + config.textSizeOffset))
            (b.clickableView as DisabledEmojiEditText).a(SizeUtils.toPx(MessageApp.THREADS.reactionEmojiSize() + config.textSizeOffset).toInt(), false)

            // With a non-zero offset, the reaction chip's container is pushed to 56dp plus the
            // offset; an offset of 4 gives 60dp, for example. An offset of 0 keeps the layout's
            // own margin.
            if (config.avatarSizeOffset != 0f) {
                val reactionView = FloatRounding.containerOf(b.clickableView as DisabledEmojiEditText)
                val params2 = reactionView.layoutParams as ViewGroup.MarginLayoutParams

                params2.marginStart = UiUtils.dpToPx(56.0f + config.avatarSizeOffset).toInt()
                reactionView.layoutParams = params2
            }
        }

        val edgePadding = UiUtils.dpToPx(12.0f).toInt()

        // A deleted message shows the unsent-message text with the sender's name in the secondary
        // label colour. The early return skips the time-view hiding at the end.
        if (message.isDeleted) {
            (b.cardView as LayoutedDisabledEmojiEditText).setPaddings(edgePadding, UiUtils.dpToPx(5.0f).toInt(), edgePadding, UiUtils.dpToPx(6.0f).toInt())

            UiUtils.setTextAndVisibility(
                b.cardView as LayoutedDisabledEmojiEditText,
                this.getContext().getString(R.string.messenger_unsent_message, sender?.name),
                false
            )

            val redColor = android.content.res.ColorStateList.valueOf(itemView.getResources().getColor(R.color.secondaryLabel, null))

            (b.cardView as LayoutedDisabledEmojiEditText).setTextColor(redColor)

            val style = BackgroundStyle.NORMAL
            return
        }

        // The label colour is restored for every live message, because a recycled holder may still
        // carry the grey from a deleted one.
        val whiteColor = android.content.res.ColorStateList.valueOf(itemView.getResources().getColor(R.color.label, null))

        (b.cardView as LayoutedDisabledEmojiEditText).setTextColor(whiteColor)

        // Holds config.textSizeOffset, or 0 without a config. It is added to the 40dp emoji size
        // and the 20dp size below, so an offset of 2 gives 42dp and 22dp.
        val baseHorizontalPadding = if (config != null) config.textSizeOffset else 0.0f

        // Emoji-only text is enlarged, stripped of padding and set directly; bindTextContent also
        // drops the bubble background for it.
        if (message.isShortEmojiText()) {
            val style = BackgroundStyle.NORMAL

            UiUtils.applyEmojiTextSize(b.cardView as LayoutedDisabledEmojiEditText, UiUtils.dpToPx(baseHorizontalPadding + 40.0f).toInt())

            (b.cardView as LayoutedDisabledEmojiEditText).removePaddings()
            UiUtils.setTextAndVisibility(b.cardView as LayoutedDisabledEmojiEditText, message.text, false)
        } else {
            val style = BackgroundStyle.NORMAL

            (b.cardView as LayoutedDisabledEmojiEditText).a(UiUtils.dpToPx(baseHorizontalPadding + 20.0f).toInt(), false)

            val edgeHorizontal = UiUtils.dpToPx(10.0f).toInt()
            (b.cardView as LayoutedDisabledEmojiEditText).setHorizontalVerticalPaddings(edgePadding, edgeHorizontal)

            // Mentions get their first character bolded, and newlines become <br> so they survive
            // Html.fromHtml, which otherwise treats newlines as spaces.
            val transformedText = UiUtils.replaceNewlinesWithBr(TextFormatUtils.boldFirstCharMentions(message.text))
            // The count comes from the raw text and chooses the mode passed along. Either way, the
            // text is set later on the view's thread rather than in this bind.
            val emojiCount = com.vanniktech.emoji.EmojiUtils.emojisCount(message.text)
            if (emojiCount != 0) {
                (b.cardView as LayoutedDisabledEmojiEditText).post(DelayedTextUpdate(this, transformedText, 0))
            } else {
                (b.cardView as LayoutedDisabledEmojiEditText).post(DelayedTextUpdate(this, transformedText, 1))
            }
        }

        (b.timeTextView as TextView).visibility = 8
    }

    /**
     * Primary views get the long-click listener and secondary views the click listener; the third
     * argument is never wired.
     */
    override fun setClickListeners(primaryClickView: View?, secondaryClickView: View?, tertiaryClickView: ImageView?) {
        if (primaryClickView != null) {
            primaryClickView.setOnLongClickListener(this)
        }

        if (secondaryClickView != null) {
            secondaryClickView.setOnClickListener(this)
        }
    }

    /**
     * Resets per-message state. It hides the avatar and the tertiary view, paints the card's
     * GradientDrawable white and sets the footer's start margin to 0 and bottom margin to 12dp.
     * Any label shown before this call is hidden again.
     */
    override fun onMessageBound(message: Message2) {
        val b = this.binding

        (b.rootView as CircleImageView).visibility = 8
        (b.tertiaryView as DisabledEmojiEditText).visibility = 8

        val cardDrawable = (b.cardView as LayoutedDisabledEmojiEditText).background as? GradientDrawable

        if (cardDrawable != null) {
            cardDrawable.setColor(ColorStateList.valueOf(this.getColor2(R.color.white)))
            (b.cardView as LayoutedDisabledEmojiEditText).background = cardDrawable
        }

        val cardFooter = b.footerView as LinearLayout
        val footerParams = cardFooter.layoutParams as ViewGroup.MarginLayoutParams

        footerParams.marginStart = UiUtils.dpToPx(0.0f).toInt()
        footerParams.bottomMargin = UiUtils.dpToPx(12.0f).toInt()
        cardFooter.layoutParams = footerParams
    }

    override fun getAnchorView(): View {
        return this.itemView
    }

    /**
     * The long-press target, the same view the constructor wires to onLongClick.
     */
    override fun getClickableView(): View {
        return this.binding.secondaryView as View
    }

    override fun getContext(): Context {
        return this.itemView.context
    }

    /**
     * Groups the views by font style: four text views take the normal style and the reaction chip
     * takes the medium style.
     */
    override fun getMapFontCustomizableTextView(): Map<TextStyle, List<TextView>> {
        val b = this.binding

        return mapOf(
            kotlin.Pair(
                TextStyle.NORMAL,
                listOf(
                    b.tertiaryView as DisabledEmojiEditText,
                    b.cardView as LayoutedDisabledEmojiEditText,
                    b.timeTextView as TextView,
                    b.subtitleTextView as DisabledEmojiEditText
                )
            ),
            kotlin.Pair(
                TextStyle.MEDIUM,
                listOf(b.clickableView as DisabledEmojiEditText)
            )
        )
    }

    override fun getRoot(): ViewGroup {
        return this.binding.root as LinearLayout
    }

    /**
     * Builds a fresh bubble background on every bind. Emoji-only text gets no background at all.
     */
    override fun bindTextContent(corners: List<Corner>?, message: Message2, isFromMe: Boolean) {
        super.bindTextContent(corners, message, isFromMe)

        val b = this.binding

        if (message.isShortEmojiText()) {
            (b.cardView as LayoutedDisabledEmojiEditText).setBackground(null)
        } else {
            val cardBackground = GradientDrawable()
            cardBackground.setColor(ColorStateList.valueOf(getColor2(R.color.threads_received_background)))

            val defaultRadius = UiUtils.dpToPx(41.0f) / 2.0f
            val roundCorner = UiUtils.dpToPx(5.0f).toFloat()
            val radii = FloatArray(8) { defaultRadius }

            // corners must be non-null whenever the text is not emoji-only, or this throws. For
            // example, [TOP_LEFT] makes the top-left corner 5dp and leaves the other three at
            // 20.5dp. Corners other than these two are ignored.
            for (corner in corners!!) {
                if (corner == Corner.TOP_LEFT) {
                    radii[0] = roundCorner
                    radii[1] = roundCorner
                } else if (corner == Corner.BOTTOM_LEFT) {
                    radii[6] = roundCorner
                    radii[7] = roundCorner
                }
            }

            cardBackground.cornerRadii = radii
            (b.cardView as LayoutedDisabledEmojiEditText).setBackgroundDrawable(cardBackground)
        }
    }

    /**
     * A null style or colour leaves the current text colour unchanged.
     */
    override fun applyTextColor(color: TextStyle2?) {
        color?.textColor?.let {
            (binding.cardView as LayoutedDisabledEmojiEditText).setTextColor(it)
        }
    }

    override fun isOutgoing(): Boolean {
        return false
    }

    /**
     * Only the reaction chip triggers a callback, and it reports the whole row view.
     */
    override fun onClick(view: View) {
        if (view == this.binding.clickableView as DisabledEmojiEditText) {
            listener?.onReactionClick(itemView)
        }
    }

    /**
     * Always returns true, so the long-press is consumed even when the view does not match.
     */
    override fun onLongClick(view: View): Boolean {
        if (view == this.binding.secondaryView as View) {
            listener?.onMessageLongClick(itemView, itemView)
        }

        return true
    }

    /**
     * Shows the forwarded label for any message with an attachment and records it for bindFooter;
     * otherwise only the flag is cleared.
     */
    override fun bindTimestamp(message: Message2, sender: TwitterUser?) {
        if (message.hasAttachment) {
            this.isForwardedShown = true
            val b = this.binding
            (b.tertiaryView as DisabledEmojiEditText).setText(R.string.forwarded)
            (b.tertiaryView as DisabledEmojiEditText).visibility = 0
        } else {
            this.isForwardedShown = false
        }
    }

    /**
     * A null style passes a null tint, which removes any existing tint from the bubble.
     */
    override fun applyBackgroundColor(color: TextStyle2?) {
        (this.binding.cardView as LayoutedDisabledEmojiEditText).setBackgroundTintList(color?.colorStateList)
    }

    override fun applyNameColor(color: TextStyle2?) {
        color?.textColor?.let {
            (binding.tertiaryView as DisabledEmojiEditText).setTextColor(it)
        }
    }

    override fun getTimeView(): TextView {
        return this.binding.timeTextView as TextView
    }
}

// MessageItemBinding5 is a merged holder with untyped slots; the casts above match its
// (LinearLayout, CircleImageView, View, …, LinearLayout, TextView) constructor, so the role names
// read above are that constructor's slots.
private val MessageItemBinding5.root get() = context as LinearLayout
/**
 * Each getter casts a binding slot to its concrete view type, so a layout with different view
 * types fails with ClassCastException on first use.
 */
private val MessageItemBinding5.rootView get() = defaults as CircleImageView
private val MessageItemBinding5.secondaryView get() = contact as View
private val MessageItemBinding5.tertiaryView get() = settings as DisabledEmojiEditText
private val MessageItemBinding5.clickableView get() = valueMap as DisabledEmojiEditText
private val MessageItemBinding5.statusView get() = invokable as FakeGifView
private val MessageItemBinding5.avatarView get() = data as ShapeableImageView
private val MessageItemBinding5.nameTextView get() = otherInvokable as FrameLayout
private val MessageItemBinding5.subtitleTextView get() = animation as DisabledEmojiEditText
private val MessageItemBinding5.cardView get() = matchType as LayoutedDisabledEmojiEditText
private val MessageItemBinding5.footerView get() = extras as LinearLayout
private val MessageItemBinding5.timeTextView get() = timeFormat as TextView

/** Sets the Threads received row's HTML text once laid out (0: text with emoji, 1: plain text). */
class DelayedTextUpdate(private val holder: ThreadsMessageViewHolder2, private val html: String, private val mode: Int) : Runnable {
    /**
     * Replaces the card's text with HTML parsed in legacy mode, which separates block elements
     * with blank lines.
     */
    override fun run() {
        (holder.binding.cardView as TextView).text = android.text.Html.fromHtml(html, android.text.Html.FROM_HTML_MODE_LEGACY)
    }
}
