/*
 * Looks up every child of one inflated voice-message row once and keeps it as a final field.
 * inflate creates the row and the constructor does the lookups, so callers read the playback,
 * status and date views straight from the fields.
 */
package unnamed;

import com.google.android.material.imageview.ShapeableImageView;
import android.widget.SeekBar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.card.MaterialCardView;
import com.masoudss.lib.WaveformSeekBar;

import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText;

/**
 * The views of layout_whatsapp_sent_audio_item, under the names and types that
 * WhatsAppMessageViewHolder6 reads.
 */
public final class LayoutWhatsappSentAudioItemBinding {
    public final ConstraintLayout root;
    public final ShapeableImageView avatarImage;
    public final MaterialCardView bubbleCard;
    public final View dateHeaderLayout;
    public final View dateSeparatorLayout;
    public final TextView dateText;
    public final TextView durationText;
    public final ImageView failedIcon;
    public final DisabledEmojiEditText inputField;
    public final ImageView microphoneIcon;
    public final MaterialCardView outerCard;
    public final ImageView playButton;
    public final SeekBar seekBar;
    public final ImageView starIcon;
    public final ImageView statusIcon;
    public final ImageView tailBackground;
    public final ImageView tailImage;
    public final TextView timeText;
    public final WaveformSeekBar waveform;

    /**
     * The root must be a ConstraintLayout. A child of the wrong type throws ClassCastException on
     * assignment, while a missing id leaves null.
     */
    public LayoutWhatsappSentAudioItemBinding(View root) {
        this.root = (ConstraintLayout) root;
        // The ids used here, such as avatar_image and bubble_card, are not the ones the other row
        // bindings use, so copying a lookup from another binding would find nothing and return
        // null.
        avatarImage = root.findViewById(R.id.avatar_image);
        bubbleCard = root.findViewById(R.id.bubble_card);
        dateHeaderLayout = root.findViewById(R.id.date_header_layout);
        dateSeparatorLayout = root.findViewById(R.id.date_separator_layout);
        dateText = root.findViewById(R.id.date_text);
        durationText = root.findViewById(R.id.duration_text);
        failedIcon = root.findViewById(R.id.failed_icon);
        // inputField must be a DisabledEmojiEditText, since that is the type the assignment casts
        // to.
        inputField = root.findViewById(R.id.input_field);
        microphoneIcon = root.findViewById(R.id.microphone_icon);
        outerCard = root.findViewById(R.id.outer_card);
        playButton = root.findViewById(R.id.play_button);
        seekBar = root.findViewById(R.id.seek_bar);
        starIcon = root.findViewById(R.id.star_icon);
        statusIcon = root.findViewById(R.id.status_icon);
        tailBackground = root.findViewById(R.id.tail_background);
        tailImage = root.findViewById(R.id.tail_image);
        timeText = root.findViewById(R.id.time_text);
        waveform = root.findViewById(R.id.waveform);
    }

    /**
     * Inflates without attaching; parent supplies only the root's layout parameters.
     */
    public static LayoutWhatsappSentAudioItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new LayoutWhatsappSentAudioItemBinding(inflater.inflate(R.layout.layout_whatsapp_sent_audio_item, parent, false));
    }
}
