/*
 * Binds one X-style chat row showing an image, optional emoji-aware text, a date separator and a
 * status line, all through views held in a MessageItemBinding3. bindMessageData sizes the text
 * views from the style, loads the media path into the image with Coil and picks large or normal
 * text by emoji content. bindRow fills the status line, and bindSender shows or hides the date
 * separator. The font hooks list which text views take regular and bold typefaces, and clearState
 * restores the night label colors. Binding methods write straight into recycled views, so each one
 * resets what an earlier row could have left behind.
 */
package unnamed;

import coil3.ImageLoader;
import coil3.SingletonImageLoader;
import coil3.request.ImageRequest;
import coil3.request.ImageRequests_androidKt;
import kotlin.collections.MapsKt;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.models.DateTimeSeparatorType;
import com.ixlefen.fakemessages.models.MessageApp;
import com.ixlefen.fakemessages.models.MessageStatus;
import com.ixlefen.fakemessages.models.TextStyle;
import com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText;
import com.ixlefen.fakemessages.util.views.emoji.LayoutedDisabledEmojiEditText;

import java.util.Date;
import java.util.List;
import java.util.Map;
import kotlin.collections.EmptyList;

public final class MessageViewHolder7 extends RecyclerView.ViewHolder implements MessageRow, TweetTypefaceApplier {
    public final MessageItemBinding3 binding;
    /**
     * Set by bindMessageData: true when the text is only emojis and there are at most ten of them.
     */
    public boolean shortText;
    /**
     * Holds the text color from the last applyBackgroundColor call, or null when that call got no
     * style.
     */
    public Integer textColor;
    /**
     * Starts as the empty list and is replaced on each bindContent call.
     */
    public List items;

    public MessageViewHolder7(MessageItemBinding3 binding, ChatScreenListener chatFragment7) {
        super((ConstraintLayout) binding.root);
        // getClass() only forces a null check, so a null listener fails here; the listener is not
        // stored.
        chatFragment7.getClass();
        this.binding = binding;
        this.items = EmptyList.INSTANCE;
        // Rounds the image corners with a radius argument of 24 once, before any bind.
        UiUtils.setCornerRadius((ShapeableImageView) binding.imagePool, this.getContext(), 24.0f);
        LayoutedDisabledEmojiEditText editText = (LayoutedDisabledEmojiEditText) binding.textPool;
        // The text view starts gone (8) until bindMessageData finds text to show.
        editText.setVisibility(8);
        editText.setOnLayoutListener(new SenderClickListener(4, this));
    }

    @Override
    public final void bindMessageData(Message2 message, TwitterUser twitterUser, boolean z, MessageStyle2 messageStyle2) {
        message.getClass();
        MessageItemBinding3 binding = this.binding;
        // Sizes are set in pixels (unit 0) as the X default for each view plus the style's
        // difference; if a default were 15 and the difference 2, the view gets toPx(17). Without a
        // style the previous sizes stay.
        if (messageStyle2 != null) {
            ((TextView) binding.cachePool).setTextSize(0, SizeUtils.toPx(MessageApp.X.defaultSeparatorTextSize() + messageStyle2.separatorTextSizeDifference));
            ((TextView) binding.videoPool).setTextSize(0, SizeUtils.toPx(MessageApp.X.defaultBottomTextSize() + messageStyle2.bottomTextSizeDifference));
            ((LayoutedDisabledEmojiEditText) binding.textPool).setTextSize(0, SizeUtils.toPx(MessageApp.X.defaultTextSize() + messageStyle2.textSizeDifference));
        }
        ShapeableImageView imageView = (ShapeableImageView) binding.imagePool;
        String mediaPath = message.getMediaPath();
        // Coil's shared loader fetches the media path into the image view, decoded at 220 by 440
        // dp converted to pixels; enqueue returns at once and the image is set later.
        ImageLoader loader = SingletonImageLoader.get(imageView.getContext());
        ImageRequest.Builder request = new ImageRequest.Builder(imageView.getContext());
        request.data(mediaPath);
        ImageRequests_androidKt.target(request, imageView);
        request.size(UiUtils.dpToPx(220.0f), UiUtils.dpToPx(440.0f));
        loader.enqueue(request.build());
        // Both text sizes below add this difference, so a difference of 2 gives 34 dp for
        // emoji-only text and 22 dp otherwise.
        float f = messageStyle2 != null ? messageStyle2.textSizeDifference : 0.0f;
        String localFilePath = message.getLocalFilePath();
        // Text comes from the local file path field; when it is null or empty the text view is
        // hidden.
        if (localFilePath != null && localFilePath.length() > 0) {
            ((LayoutedDisabledEmojiEditText) binding.textPool).setVisibility(View.VISIBLE);
            // Plain words, or eleven emojis, take the normal branch, while three emojis take the
            // large one with only a 4 dp right padding.
            if (com.vanniktech.emoji.EmojiUtils.isOnlyEmojis(localFilePath) && com.vanniktech.emoji.EmojiUtils.emojisCount(localFilePath) <= 10) {
                this.shortText = true;
                ((LayoutedDisabledEmojiEditText) binding.textPool).applyTextSize(UiUtils.dpToPx(f + 32.0f), false);
                ((LayoutedDisabledEmojiEditText) binding.textPool).setPaddingPx(0, 0, (int) getDimension(R.dimen.dp4), 0);
            } else {
                // Normal text gets 18 dp side and 12 dp top and bottom padding, given as resource
                // ids.
                this.shortText = false;
                ((LayoutedDisabledEmojiEditText) binding.textPool).applyTextSize(UiUtils.dpToPx(f + 20.0f), false);
                ((LayoutedDisabledEmojiEditText) binding.textPool).setPaddingRes(R.dimen.dp18, R.dimen.dp12, R.dimen.dp18, R.dimen.dp12);
            }
            ((LayoutedDisabledEmojiEditText) binding.textPool).setText(localFilePath);
        } else {
            ((LayoutedDisabledEmojiEditText) binding.textPool).setVisibility(View.GONE);
        }
    }

    @Override
    public final void bindRow(Message2 message, boolean z, boolean z2, String str, boolean z3) {
        message.getClass();
        MessageItemBinding3 binding = this.binding;
        ((ImageView) binding.memoryPool).setVisibility(8);
        MessageStatus status = message.getStatus();
        // A null status makes this enum switch throw.
        switch (status) {
            case SENDING:
                HashUtils.setFormattedText(new Object[]{this.getString(R.string.twitter_dot_separator), this.getString(R.string._sending)}, 2, " %s %s", (DisabledEmojiEditText) binding.audioPool);
                return;
            case SEEN:
                if (z) {
                    HashUtils.setFormattedText(new Object[]{this.getString(R.string.twitter_dot_separator), this.getString(R.string.seen)}, 2, " %s %s", (DisabledEmojiEditText) binding.audioPool);
                    return;
                }
                ((DisabledEmojiEditText) binding.audioPool).setText(null);
                return;
            // DELIVERY, SENT and SINGLE_BLUE_TICK all show the same sent label.
            case DELIVERY:
            case SENT:
            case SINGLE_BLUE_TICK:
                HashUtils.setFormattedText(new Object[]{this.getString(R.string.twitter_dot_separator), this.getString(R.string.sent)}, 2, " %s %s", (DisabledEmojiEditText) binding.audioPool);
                return;
            case FAILED:
                HashUtils.setFormattedText(new Object[]{this.getString(R.string.twitter_dot_separator), this.getString(R.string.not_sent)}, 2, " %s %s", (DisabledEmojiEditText) binding.audioPool);
                ((ImageView) binding.memoryPool).setVisibility(0);
                return;
            // CUSTOM uses the message's imageUrl as the label; a null value becomes empty, giving
            // just " <dot> ".
            case CUSTOM: {
                DisabledEmojiEditText view = (DisabledEmojiEditText) binding.audioPool;
                Object[] objArr = new Object[2];
                objArr[0] = this.getString(R.string.twitter_dot_separator);
                String str2 = message.imageUrl;
                if (str2 == null) {
                    str2 = "";
                }
                objArr[1] = str2;
                HashUtils.setFormattedText(objArr, 2, " %s %s", view);
                return;
            }
            // Any other status is reported and the line keeps whatever text it had.
            default:
                ErrorReporter.reportUnexpected();
                return;
        }
    }

    @Override
    public final void bindContent(List items, boolean z, boolean z2) {
        // Only stores the list; no view changes here.
        this.items = items;
    }

    @Override
    public final void bindSender(DateSeparatorItem dateSeparator, FontSpec fontSpec) {
        MessageItemBinding3 binding = this.binding;
        if (dateSeparator != null) {
            ((TextView) binding.cachePool).setVisibility(0);
            Date dateTime = dateSeparator.getDate();
            DateTimeSeparatorType type = dateSeparator.getType();
            switch (type) {
                case TODAY:
                    HashUtils.setTextFromResource(this.itemView, R.string.today, (TextView) binding.cachePool);
                    return;
                case YESTERDAY:
                    HashUtils.setTextRes(this.itemView, R.string.yesterday, (TextView) binding.cachePool);
                    return;
                case OTHER: {
                    Date now = DateUtils.now();
                    // The current week shows just the weekday name; the same year shows the
                    // weekday, two-digit day and month name; older dates show day, month name and
                    // four-digit year.
                    if (DateUtils.isSameWeek(now, dateTime)) {
                        ((TextView) binding.cachePool).setText(DateUtils.formatDate("EEEE", dateTime));
                    } else if (DateUtils.isSameYear(now, dateTime)) {
                        ((TextView) binding.cachePool).setText(DateUtils.formatDate("EEEE, dd MMMM", dateTime));
                    } else {
                        ((TextView) binding.cachePool).setText(DateUtils.formatDate("dd MMMM yyyy", dateTime));
                    }
                    return;
                }
                // An unknown type is reported and the separator stays visible with its old text.
                default:
                    ErrorReporter.reportUnexpected();
                    return;
            }
        }
        ((TextView) binding.cachePool).setVisibility(8);
    }

    @Override
    public final void clearBindings() {
    }

    @Override
    public final void clearState() {
        // Puts the time and separator views back to the night label colors.
        MessageItemBinding3 binding = this.binding;
        ((TextView) binding.videoPool).setTextColor(this.itemView.getContext().getResources().getColor(R.color.secondaryLabelNight, null));
        ((TextView) binding.cachePool).setTextColor(this.itemView.getContext().getResources().getColor(R.color.labelNight, null));
    }

    /**
     * This flag and the three below are fixed true for this row type.
     */
    @Override
    public final boolean isEditable() {
        return true;
    }

    @Override
    public final boolean isLongPressEnabled() {
        return true;
    }

    @Override
    public final boolean isOutgoing() {
        return true;
    }

    @Override
    public final boolean isSelectionMode() {
        return true;
    }

    /**
     * The bottom-text view serves as the time view.
     */
    @Override
    public final TextView getTimeView() {
        return (TextView) this.binding.videoPool;
    }

    /**
     * Only toggles the primary container, visible for non-empty text and gone for null or empty;
     * the string itself is not displayed here.
     */
    @Override
    public final void setStatusText(String str) {
        ((LinearLayout) this.binding.primaryPool).setVisibility(str != null && str.length() != 0 ? 0 : 8);
    }

    @Override
    public final void applyBackgroundColor(TextStyle2 textStyle2) {
        // Records the style's text color without touching any view.
        this.textColor = textStyle2 != null ? Integer.valueOf(textStyle2.textColor) : null;
    }

    /**
     * Falls back to white when no style is given.
     */
    @Override
    public final void applyTextColor(TextStyle2 textStyle2) {
        ((LayoutedDisabledEmojiEditText) this.binding.textPool).setTextColor(textStyle2 != null ? textStyle2.textColor : getColor(R.color.white));
    }

    @Override
    public final void applyTextStyle(FontSpec font, boolean z) {
        // With no font, or one that is a AppFontSpec, the default font for this app is used.
        if (font == null || (font instanceof AppFontSpec)) {
            setUpFont(this.getContext());
        } else {
            // Other fonts go to the MessageRow default, always passing false instead of the given
            // flag.
            MessageRow.super.applyTextStyle(font, false);
        }
    }

    @Override
    public final Context getContext() {
        Context context = this.itemView.getContext();
        // Null-checks the item view's context before returning it.
        context.getClass();
        return context;
    }

    /**
     * Only the separator takes the bold typeface, matching the BOLD entry of the map below.
     */
    @Override
    public final List getBoldTypefaceTextView() {
        MessageItemBinding3 binding = this.binding;
        return ListUtils.listOf((TextView) binding.cachePool);
    }

    @Override
    public final Map getMapFontCustomizableTextView() {
        MessageItemBinding3 binding = this.binding;
        // NORMAL covers the message text and time view, BOLD the separator, the same split as the
        // regular and bold lists.
        return MapsKt.mapOf(new kotlin.Pair(TextStyle.NORMAL, ListUtils2.asList(new TextView[]{(LayoutedDisabledEmojiEditText) binding.textPool, (TextView) binding.videoPool})), new kotlin.Pair(TextStyle.BOLD, ListUtils.listOf((TextView) binding.cachePool)));
    }

    @Override
    public final MessageApp getMessageApp() {
        return MessageApp.X;
    }

    @Override
    public final List getRegularTypefaceTextView() {
        MessageItemBinding3 binding = this.binding;
        return ListUtils2.asList(new TextView[]{(LayoutedDisabledEmojiEditText) binding.textPool, (TextView) binding.videoPool});
    }
}
