/*
 * Holds typed references to the seven child views of one sent audio row from
 * layout_messenger_sent_audio_item. inflate creates the row without attaching it, and the
 * constructor casts the root to BackgroundAwareConstraintLayout and finds each child once by id; a
 * holder then reads the final fields.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.masoudss.lib.WaveformSeekBar;

import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.util.views.backgroundaware.BackgroundAwareConstraintLayout;
import com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText;

/**
 * The views of layout_messenger_sent_audio_item, under the names and types that
 * ReactionViewHolder2 reads.
 */
public final class LayoutMessengerSentAudioItemBinding {
    public final BackgroundAwareConstraintLayout root;
    public final FrameLayout bubbleView;
    public final TextView customSeparatorView;
    public final ImageButton playButton;
    public final DisabledEmojiEditText reactionTextView;
    public final TextView senderView;
    public final ShapeableImageView statusView;
    public final WaveformSeekBar waveformView;

    public LayoutMessengerSentAudioItemBinding(View root) {
        // The top view must be a BackgroundAwareConstraintLayout or a subclass of it; a plain
        // ConstraintLayout at the top of the layout throws ClassCastException here.
        this.root = (BackgroundAwareConstraintLayout) root;
        bubbleView = root.findViewById(R.id.bubble_view);
        customSeparatorView = root.findViewById(R.id.custom_separator_view);
        // playButton is an ImageButton in this row, unlike the ImageView play buttons of the other
        // audio bindings, so the view under play_button must stay an ImageButton or a subclass of
        // it.
        playButton = root.findViewById(R.id.play_button);
        reactionTextView = root.findViewById(R.id.reaction_text_view);
        senderView = root.findViewById(R.id.sender_view);
        statusView = root.findViewById(R.id.status_view);
        waveformView = root.findViewById(R.id.waveform_view);
    }

    public static LayoutMessengerSentAudioItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new LayoutMessengerSentAudioItemBinding(inflater.inflate(R.layout.layout_messenger_sent_audio_item, parent, false));
    }
}
