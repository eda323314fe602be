/*
 * Resolves the nineteen child views of one inflated voice-message row once and exposes them as
 * final fields. inflate creates the row and the constructor performs all lookups, so a caller
 * reads playback, waveform, avatar and status views straight from the fields.
 */
package unnamed;

import android.widget.SeekBar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.masoudss.lib.WaveformSeekBar;

import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText;

/**
 * The views of layout_whatsapp_received_audio_item, under the names and types that
 * WhatsAppVoiceStyle reads.
 */
public final class LayoutWhatsappReceivedAudioItemBinding {
    public final ConstraintLayout root;
    public final ImageView avatarBgImageView;
    public final ShapeableImageView avatarImageView;
    public final MaterialCardView bubbleCardView;
    public final View cardContainer;
    public final View dateTimeSeparator;
    public final MaterialCardView iconImageView;
    public final TextView messageTextView;
    public final ImageView playImageView;
    public final DisabledEmojiEditText reactionTextView;
    public final TextView replyTimeTextView;
    public final SeekBar seekBar;
    public final DisabledEmojiEditText senderTextView;
    public final ImageView starImageView;
    public final ImageView statusMark;
    public final ImageView tailIn;
    public final ImageView tailOut;
    public final TextView timeTextView;
    public final WaveformSeekBar waveform;

    /**
     * The root must be a ConstraintLayout. A view whose type does not match its field throws
     * ClassCastException during construction, while an absent id leaves null for the caller to
     * handle.
     */
    public LayoutWhatsappReceivedAudioItemBinding(View root) {
        this.root = (ConstraintLayout) root;
        avatarBgImageView = root.findViewById(R.id.avatar_bg_image_view);
        avatarImageView = root.findViewById(R.id.avatar_image_view);
        bubbleCardView = root.findViewById(R.id.bubble_card_view);
        cardContainer = root.findViewById(R.id.card_container);
        dateTimeSeparator = root.findViewById(R.id.date_time_separator);
        // iconImageView is declared as a MaterialCardView, so the view at icon_image_view must be
        // one.
        iconImageView = root.findViewById(R.id.icon_image_view);
        messageTextView = root.findViewById(R.id.message_text_view);
        playImageView = root.findViewById(R.id.play_image_view);
        reactionTextView = root.findViewById(R.id.reaction_text_view);
        replyTimeTextView = root.findViewById(R.id.reply_time_text_view);
        // seekBar must be an android.widget.SeekBar, while waveform below must be the
        // WaveformSeekBar type from the imported library. The two are looked up separately and are
        // not linked here.
        seekBar = root.findViewById(R.id.seek_bar);
        senderTextView = root.findViewById(R.id.sender_text_view);
        starImageView = root.findViewById(R.id.star_image_view);
        statusMark = root.findViewById(R.id.status_mark);
        tailIn = root.findViewById(R.id.tail_in);
        tailOut = root.findViewById(R.id.tail_out);
        timeTextView = root.findViewById(R.id.time_text_view);
        waveform = root.findViewById(R.id.waveform);
    }

    /**
     * Inflates with attachToRoot false; the parent only supplies layout parameters.
     */
    public static LayoutWhatsappReceivedAudioItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new LayoutWhatsappReceivedAudioItemBinding(inflater.inflate(R.layout.layout_whatsapp_received_audio_item, parent, false));
    }
}
