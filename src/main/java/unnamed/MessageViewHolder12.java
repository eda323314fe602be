/*
 * RecyclerView holder for an outgoing KakaoTalk-style message row, driven through MessageRow and
 * MessageRowView calls that each write into the views of one MessageBinding. bindMessageData sets
 * text sizes, media, time and widths. bindRow sets the read label and status icon from the message
 * status, and bindSender fills or hides the date separator. applyStatusColor and setHighlighted
 * both recolor the read label and the time view, so the later call decides the color.
 */
package unnamed;

import coil3.ImageLoader;
import coil3.SingletonImageLoader;
import coil3.request.ImageRequest;
import coil3.request.ImageRequests_androidKt;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.models.DateTimeSeparatorType;
import com.ixlefen.fakemessages.models.MessageApp;
import com.ixlefen.fakemessages.models.MessageStatus;

import java.util.Date;

public final class MessageViewHolder12 extends androidx.recyclerview.widget.RecyclerView.ViewHolder implements MessageRow, MessageRowView {
    /**
     * The holder keeps no state besides this binding, and clearBindings does nothing, so views
     * keep values from an earlier bind unless a later bind call overwrites them.
     */
    public final MessageBinding binding;

    @Override
    public final MessageApp getMessageApp() {
        return MessageApp.KAKAOTALK;
    }

    @Override
    public final void applyStatusColor(TextStyle2 style) {
        // A null style leaves both colors as they are.
        if (style != null) {
            int i = style.textColor;
            TextView textView = this.binding.readStatusView;
            textView.setTextColor(i);
            this.binding.checkmarkTextView.setTextColor(i);
        }
    }

    @Override
    public final void bindMessageData(Message2 message, TwitterUser user, boolean z, MessageStyle2 messageStyle) {
        message.getClass();
        // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so each size is first converted from dp: the app
        // default plus the style's difference. For example, a difference of -2 gives 2 dp less
        // than the default. A null style keeps the current sizes.
        if (messageStyle != null) {
            TextView timeTextView = this.binding.timeTextView;
            timeTextView.setTextSize(0, SizeUtils.dpToPixels(MessageApp.KAKAOTALK.defaultSeparatorTextSize() + messageStyle.separatorTextSizeDifference));
            float dpToPixels = SizeUtils.dpToPixels(MessageApp.KAKAOTALK.defaultBottomTextSize() + messageStyle.bottomTextSizeDifference);
            this.binding.readStatusView.setTextSize(0, dpToPixels);
            this.binding.checkmarkTextView.setTextSize(0, dpToPixels);
        }
        String str = message.giphyMediaId;
        // A non-null giphyMediaId shows imageView and hides avatarView (8 = GONE, 0 = VISIBLE);
        // otherwise avatarView loads the media path.
        if (str != null) {
            this.binding.imageView.loadGif(str);
            this.binding.avatarView.setVisibility(8);
            this.binding.imageView.setVisibility(0);
        } else {
            this.binding.avatarView.setVisibility(0);
            this.binding.imageView.setVisibility(8);
            ShapeableImageView avatarView = this.binding.avatarView;
            String mediaPath = message.getMediaPath();
            ImageLoader fetcher = SingletonImageLoader.get(avatarView.getContext());
            ImageRequest.Builder builder = new ImageRequest.Builder(avatarView.getContext());
            builder.data(mediaPath);
            ImageRequests_androidKt.target(builder, avatarView);
            // The Coil request targets a 240 by 360 dp size converted to pixels, which bounds the
            // decoded image.
            builder.size(UiUtils.dpToPx(240.0f), UiUtils.dpToPx(360.0f));
            fetcher.enqueue(builder.build());
        }
        Date effectiveDate = message.getEffectiveDate();
        // With a date, checkmarkTextView shows the time formatted by
        // DateFormats.getTimeFormat(true); without one, both status views are GONE.
        if (effectiveDate != null) {
            this.binding.readStatusView.setVisibility(0);
            this.binding.checkmarkTextView.setVisibility(0);
            TextView checkmarkTextView = this.binding.checkmarkTextView;
            String defaultFormat = DateFormats.defaultPattern;
            checkmarkTextView.setText(DateUtils.formatDate(DateFormats.getTimeFormat(true), effectiveDate));
        } else {
            this.binding.readStatusView.setVisibility(8);
            this.binding.checkmarkTextView.setVisibility(8);
        }
        // Downloadable media is capped at 88 dp wide and the accessory is set INVISIBLE (4), which
        // keeps its layout space; otherwise the cap is 240 dp and the accessory is shown.
        if (message.isDownloadable()) {
            this.binding.avatarView.setMaxWidth(UiUtils.dpToPx(88.0f));
            this.binding.accessoryView.setVisibility(4);
            return;
        }
        this.binding.avatarView.setMaxWidth(UiUtils.dpToPx(240.0f));
        this.binding.accessoryView.setVisibility(0);
    }

    @Override
    public final void bindSender(DateSeparatorItem separator, FontSpec fontSpec) {
        // A null separator hides the separator view, and its text is left from the last bind.
        if (separator != null) {
            this.binding.dateSeparatorView.setVisibility(View.VISIBLE);
            Date date = separator.getDate();
            // isTwelveHour true selects the 12-hour pattern with an AM/PM marker; false selects the
            // 24-hour one. E.g. 14:05 becomes "02:05 PM" or "14:05".
            String str = separator.isTwelveHour ? "hh:mm a" : "HH:mm";
            DateTimeSeparatorType type = separator.getType();
            // TODAY shows only the time, YESTERDAY a localized word, and OTHER the time after a
            // date part that grows coarser the further the date is from now.
            switch (type) {
                case TODAY:
                    this.binding.timeTextView.setText(DateUtils.formatDate(str, date));
                    return;
                case YESTERDAY:
                    TextView textView = this.binding.timeTextView;
                    HashUtils.setTextFromResource(this.itemView, R.string.yesterday, textView);
                    return;
                case OTHER:
                    Date now = DateUtils.now();
                    // Same month and year gives the weekday, e.g. "Mon, 14:05"; same year gives
                    // day/month; older dates add the four-digit year.
                    if (DateUtils.isSameMonthYear(now, date)) {
                        TextView textView2 = this.binding.timeTextView;
                        HashUtils.setFormattedText(new Object[]{DateUtils.formatDate("EEE", date), DateUtils.formatDate(str, date)}, 2, "%s, %s", textView2);
                        return;
                    } else if (DateUtils.isSameYear(now, date)) {
                        TextView textView3 = this.binding.timeTextView;
                        HashUtils.setFormattedText(new Object[]{DateUtils.formatDate("dd/MM", date), DateUtils.formatDate(str, date)}, 2, "%s, %s", textView3);
                        return;
                    } else {
                        TextView textView4 = this.binding.timeTextView;
                        HashUtils.setFormattedText(new Object[]{DateUtils.formatDate("dd/MM/yyyy", date), DateUtils.formatDate(str, date)}, 2, "%s, %s", textView4);
                        return;
                    }
                // Any other separator type reaches Preconditions2.throwFault.
                default:
                    Preconditions2.throwFault();
                    return;
            }
        } else {
            this.binding.dateSeparatorView.setVisibility(View.GONE);
        }
    }

    @Override
    public final TextView getTimeView() {
        return this.binding.timeTextView;
    }

    @Override
    public final Context getContext() {
        Context context = this.itemView.getContext();
        context.getClass();
        return context;
    }

    @Override
    public final View getClickableView() {
        return this.binding.clickableView;
    }

    @Override
    public final void setHighlighted(boolean z) {
        // Only true recolors, setting both status views to the dark gray resource; false leaves
        // the current colors, including any set by applyStatusColor.
        if (z) {
            int color = resolveColor(R.color.kakao_talk_dark_gray);
            TextView textView = this.binding.readStatusView;
            textView.setTextColor(color);
            this.binding.checkmarkTextView.setTextColor(color);
        }
    }

    @Override
    public final void bindRow(Message2 message, boolean z, boolean z2, String comment, boolean z3) {
        Drawable drawable;
        message.getClass();
        MessageStatus status = message.getStatus();
        // The switch is on the ordinal, so cases follow MessageStatus declaration order. Ordinals
        // 1 to 3 make the read label INVISIBLE and 4 makes it visible. Ordinals 0 and 5 make it
        // INVISIBLE and pick the up-left arrow icon, and 6 sets its text without touching
        // visibility.
        switch (status.ordinal()) {
            case 1:
            case 2:
            case 3:
                this.binding.readStatusView.setVisibility(4);
                drawable = null;
                break;
            case 4:
                this.binding.readStatusView.setVisibility(0);
                drawable = null;
                break;
            case 5:
            case 0:
                this.binding.readStatusView.setVisibility(4);
                Resources resources = this.itemView.getContext().getResources();
                // A null theme loads the drawable without theme attributes.
                drawable = resources.getDrawable(R.drawable.ic_arrow_up_left, (Resources.Theme) null);
                break;
            case 6:
                TextView textView = this.binding.readStatusView;
                // The message's imageUrl text overrides the localized "read" label when it is
                // non-null.
                String readLabel = message.imageUrl;
                if (readLabel == null) {
                    readLabel = HashUtils.getString(R.string.read, this.itemView);
                }
                textView.setText(readLabel);
                drawable = null;
                break;
            default:
                Preconditions2.throwFault();
                return;
        }
        // Always applied, so statuses other than 0 and 5 clear an arrow left from an earlier bind;
        // the default case returns before reaching this.
        this.binding.checkmarkTextView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    }

    @Override
    public final void clearBindings() {
    }

    @Override
    public final boolean isOutgoing() {
        return true;
    }

    public MessageViewHolder12(MessageBinding messageBinding, ChatScreenListener listener) {
        super(messageBinding.root);
        // The listener is only null-checked; this holder does not keep it.
        listener.getClass();
        this.binding = messageBinding;
        ShapeableImageView shapeableImageView = this.binding.avatarView;
        ShapeAppearanceModel.Builder builder = HashUtils.newShapeBuilder();
        this.itemView.getContext();
        // Corner family 0 is CornerFamily.ROUNDED, so all four media corners round with a 13.5 dp
        // radius converted to pixels.
        shapeableImageView.setShapeAppearanceModel(builder.setAllCorners(0, SizeUtils.dpToPixels(13.5f)).build());
    }
}
