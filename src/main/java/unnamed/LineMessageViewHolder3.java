/*
 * Binds one outgoing LINE-style picture message into a RecyclerView row. The row holds a rounded
 * image or GIF, a time label, a status label and an optional date separator. The caller drives it
 * through the MessageRow methods: bindMessageData sizes the text and loads the media, bindSender
 * fills the separator, bindRow shows the delivery status, and applyStatusColor recolors the time
 * and status labels. Every method writes only to views in the shared binding. A recycled row keeps
 * whatever the previous message left, so each branch sets the visibility and content it relies on.
 */
package unnamed;

import coil3.ImageLoader;
import coil3.SingletonImageLoader;
import coil3.request.ImageRequest;
import coil3.request.ImageRequests_androidKt;
import kotlin.collections.MapsKt;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.models.DateTimeSeparatorType;
import com.ixlefen.fakemessages.models.MessageApp;
import com.ixlefen.fakemessages.models.TextStyle;

import java.util.Date;
import java.util.Map;

public final class LineMessageViewHolder3 extends RecyclerView.ViewHolder implements MessageRow {
    public final LineImageItemBinding binding;

    public LineMessageViewHolder3(LineImageItemBinding binding, ChatScreenListener previewFragment) {
        super(binding.root);
        this.binding = binding;
        ShapeableImageView shapeableImageView = binding.imageView;
        ShapeAppearanceModel.Builder builderF = HashUtils.newShapeAppearanceBuilder();
        itemView.getContext();
        // Corner family 0 is Material's rounded family, so all four image corners get a radius of
        // 10, converted through SizeUtils.toPx.
        shapeableImageView.setShapeAppearanceModel(builderF.setAllCorners(0, SizeUtils.toPx(10.0f)).build());
    }

    @Override
    public final void applyStatusColor(TextStyle2 style) {
        // A null style falls back to the white color resource, and both labels get the same color
        // so they always match.
        int iU = style != null ? style.textColor : getColor(R.color.white);
        LineImageItemBinding binding = this.binding;
        binding.statusText.setTextColor(iU);
        binding.timeText.setTextColor(iU);
    }

    @Override
    public final void bindMessageData(Message2 message, TwitterUser sender, boolean isStory, MessageStyle2 cachedMessageSize) {
        LineImageItemBinding binding = this.binding;
        if (cachedMessageSize != null) {
            TextView separatorText = binding.separatorText;
            MessageApp messageApp = MessageApp.LINE;
            // Text size unit 0 means raw pixels, so the sum is converted first; for example, a
            // default of 12 plus a difference of 2 gives 14 before conversion. When there is no
            // cached style, the labels keep their current sizes.
            separatorText.setTextSize(0, SizeUtils.toPx(messageApp.defaultSeparatorTextSize() + cachedMessageSize.separatorTextSizeDifference));
            float fG = SizeUtils.toPx(messageApp.defaultBottomTextSize() + cachedMessageSize.bottomTextSizeDifference);
            binding.statusText.setTextSize(0, fG);
            binding.timeText.setTextSize(0, fG);
        }
        String mediaURL = message.giphyMediaId;
        // A GIF id takes precedence over the media path. The unused view is set GONE (8) and the
        // shown one VISIBLE (0), so a recycled row never shows both.
        if (mediaURL != null) {
            binding.mediaView.loadGif(mediaURL);
            binding.imageView.setVisibility(8);
            binding.mediaView.setVisibility(0);
        } else {
            binding.imageView.setVisibility(0);
            binding.mediaView.setVisibility(8);
            ShapeableImageView shapeableImageView = binding.imageView;
            String imageUrl = message.getMediaPath();
            ImageLoader imageLoader = SingletonImageLoader.get(shapeableImageView.getContext());
            ImageRequest.Builder request = new ImageRequest.Builder(shapeableImageView.getContext());
            request.data(imageUrl);
            ImageRequests_androidKt.target(request, shapeableImageView);
            // The request caps the decoded image at 240 by 360 dp, which matches the widest max
            // width set below; Coil loads it asynchronously into the image view.
            request.size(UiUtils.dpToPx(240.0f), UiUtils.dpToPx(360.0f));
            imageLoader.enqueue(request.build());
        }
        Date dateD = message.getEffectiveDate();
        // Without an effective date, both the time and status labels are removed from layout
        // rather than left blank.
        if (dateD != null) {
            binding.statusText.setVisibility(0);
            binding.timeText.setVisibility(0);
            TextView textView = binding.timeText;
            String defaultPattern = DateFormats.defaultPattern;
            textView.setText(DateUtils.formatDate(DateFormats.timePattern(true), dateD));
        } else {
            binding.statusText.setVisibility(8);
            binding.timeText.setVisibility(8);
        }
        // Downloadable messages get a narrow 88 dp image and an INVISIBLE (4) accessory that still
        // takes up layout space. The early return skips the 240 dp defaults below.
        if (message.isDownloadable()) {
            binding.imageView.setMaxWidth(UiUtils.dpToPx(88.0f));
            binding.accessoryView.setVisibility(4);
            return;
        }
        binding.imageView.setMaxWidth(UiUtils.dpToPx(240.0f));
        binding.accessoryView.setVisibility(0);
    }

    @Override
    public final void bindSender(DateSeparatorItem currentSeparator, FontSpec textConfig) {
        LineImageItemBinding binding = this.binding;
        if (currentSeparator == null) {
            binding.separatorContainer.setVisibility(View.GONE);
            return;
        }
        binding.separatorContainer.setVisibility(View.VISIBLE);
        Date dateA = currentSeparator.getDate();
        // Colons separate hours and minutes, e.g. 14:05 prints as "14:05" or "02:05 PM".
        String strE = currentSeparator.isTwelveHour ? "hh:mm a" : "HH:mm";
        DateTimeSeparatorType type = currentSeparator.getType();
        TextView textView = binding.separatorText;
        // TODAY shows only the time, such as "14:05", and YESTERDAY uses a string resource. OTHER
        // adds a date prefix, so a Monday at 14:05 in the current week gives "Mon, 14:05". The
        // week test runs before the year test, so only dates outside this week get "dd/MM, 14:05",
        // and dates from another year get "dd/MM/yyyy, 14:05".
        switch (type) {
            case TODAY:
                textView.setText(DateUtils.formatDate(strE, dateA));
                return;
            case YESTERDAY:
                HashUtils.setStringText(itemView, R.string.yesterday, textView);
                return;
            case OTHER:
                Date dateL = DateUtils.now();
                if (DateUtils.isSameWeek(dateL, dateA)) {
                    HashUtils.setFormattedText(new Object[]{DateUtils.formatDate("EEE", dateA), DateUtils.formatDate(strE, dateA)}, 2, "%s, %s", textView);
                } else if (DateUtils.isSameYear(dateL, dateA)) {
                    HashUtils.setFormattedText(new Object[]{DateUtils.formatDate("dd/MM", dateA), DateUtils.formatDate(strE, dateA)}, 2, "%s, %s", textView);
                } else {
                    HashUtils.setFormattedText(new Object[]{DateUtils.formatDate("dd/MM/yyyy", dateA), DateUtils.formatDate(strE, dateA)}, 2, "%s, %s", textView);
                }
                return;
            default:
                Preconditions2.throwNoWhenBranchMatched();
                return;
        }
    }

    @Override
    public final void bindRow(Message2 message, boolean isLast, boolean isLightTheme, String statusDeliveredOverride, boolean isStory) {
        Drawable drawableU;
        // The branches depend on the declaration order of the status enum, so reordering its
        // constants changes which branch each status takes.
        int iOrdinal = message.getStatus().ordinal();
        LineImageItemBinding binding = this.binding;
        // Ordinals 0 and 5 hide the status label with INVISIBLE, which keeps its space, and put an
        // arrow icon before the time.
        if (iOrdinal == 0 || iOrdinal == 5) {
            binding.statusText.setVisibility(4);
            Resources resources = itemView.getContext().getResources();
            drawableU = resources.getDrawable(R.drawable.ic_arrow_up_left, null);
        } else if (iOrdinal == 1 || iOrdinal == 2 || iOrdinal == 3) {
            binding.statusText.setVisibility(4);
            drawableU = null;
        } else if (iOrdinal == 4) {
            binding.statusText.setVisibility(0);
            drawableU = null;
        } else {
            // Ordinal 6 sets the status text to the message's imageUrl, or to the read string when
            // that is null. Any other ordinal returns before the time icon is touched.
            if (iOrdinal != 6) {
                Preconditions2.throwNoWhenBranchMatched();
                return;
            }
            TextView textView = binding.statusText;
            String str = message.imageUrl;
            if (str == null) {
                str = HashUtils.getString(R.string.read, itemView);
            }
            textView.setText(str);
            drawableU = null;
        }
        // Passing null for the start icon clears an arrow left by a previously bound message.
        binding.timeText.setCompoundDrawablesWithIntrinsicBounds(drawableU, (Drawable) null, (Drawable) null, (Drawable) null);
    }

    @Override
    public final void clearBindings() {
    }

    @Override
    public final View getClickableView() {
        return this.binding.contentContainer;
    }

    @Override
    public final Context getContext() {
        Context context = itemView.getContext();
        return context;
    }

    @Override
    public final Map getMapFontCustomizableTextView() {
        // Font customization applies the light style to the separator and the normal style to the
        // time and status labels.
        return MapsKt.mapOf(new kotlin.Pair[]{
                new kotlin.Pair(TextStyle.LIGHT, SingleListFactory.listOf(this.binding.separatorText)),
                new kotlin.Pair(TextStyle.NORMAL, ListUtils2.asList(new TextView[]{this.binding.timeText, this.binding.statusText}))
        });
    }

    @Override
    public final MessageApp getMessageApp() {
        return MessageApp.LINE;
    }

    @Override
    public final TextView getTimeView() {
        return this.binding.separatorText;
    }

    @Override
    public final boolean isOutgoing() {
        // Always true, whatever message is bound.
        return true;
    }
}
