/*
 * Finds each view of an inflated row by id once and keeps it, serving two different row layouts
 * with one class. findViewById returns null for an id the layout lacks, so the fields depend on
 * which layout was inflated. Callers of each layout must use only the views that layout has. The
 * static methods inflate without attaching, leaving attachment to the caller.
 */
package unnamed;

import com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.masoudss.lib.WaveformSeekBar;

import com.ixlefen.fakemessages.R;

/**
 * The views of layout_telegram_received_audio_item, layout_messages_sent_link_item, under the
 * names and types that AudioMessageViewHolder, MessageViewHolder5 read.
 */
public final class ComposerBinding {
    public final ConstraintLayout root;
    public final TextView accessoryView;
    public final ImageView avatarView;
    public final View cardView;
    public final View clickableView;
    public final DisabledEmojiEditText containerView;
    public final View dateSeparatorView;
    public final View dividerView;
    public final ImageView imageView;
    public final ImageView itemWaveformPlay;
    public final WaveformSeekBar itemWaveformWave;
    public final TextView labelTextView;
    public final View leadingView;
    public final View messageView;
    public final TextView replyTextView;
    public final ConstraintLayout rootView;
    public final View statusView;
    public final TextView subtitleTextView;
    public final TextView timeTextView;
    public final ImageView titleTextView;
    public final ImageView touchIconView;
    public final View trailingView;

    public ComposerBinding(View root) {
        // Throws ClassCastException if the layout's root is not a ConstraintLayout.
        this.root = (ConstraintLayout) root;
        // The generic findViewById casts to the field's type on assignment, so a view of another
        // type under this id throws ClassCastException at construction.
        accessoryView = root.findViewById(R.id.accessory_view);
        avatarView = root.findViewById(R.id.avatar_view);
        cardView = root.findViewById(R.id.card_view);
        clickableView = root.findViewById(R.id.clickable_view);
        containerView = root.findViewById(R.id.container_view);
        dateSeparatorView = root.findViewById(R.id.date_separator_view);
        dividerView = root.findViewById(R.id.divider_view);
        imageView = root.findViewById(R.id.image_view);
        itemWaveformPlay = root.findViewById(R.id.item_waveform_play);
        itemWaveformWave = root.findViewById(R.id.item_waveform_wave);
        labelTextView = root.findViewById(R.id.label_text_view);
        leadingView = root.findViewById(R.id.leading_view);
        messageView = root.findViewById(R.id.message_view);
        replyTextView = root.findViewById(R.id.reply_text_view);
        // rootView and root are the same object.
        rootView = this.root;
        statusView = root.findViewById(R.id.status_view);
        subtitleTextView = root.findViewById(R.id.subtitle_text_view);
        timeTextView = root.findViewById(R.id.time_text_view);
        titleTextView = root.findViewById(R.id.title_text_view);
        touchIconView = root.findViewById(R.id.touch_icon_view);
        trailingView = root.findViewById(R.id.trailing_view);
    }

    public static ComposerBinding inflateTelegramReceivedAudio(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false: the parent only supplies layout parameters, and the caller
        // attaches the view later.
        return new ComposerBinding(inflater.inflate(R.layout.layout_telegram_received_audio_item, parent, false));
    }

    public static ComposerBinding inflateMessagesSentLink(LayoutInflater inflater, ViewGroup parent) {
        return new ComposerBinding(inflater.inflate(R.layout.layout_messages_sent_link_item, parent, false));
    }
}
