package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.masoudss.lib.WaveformSeekBar;

import com.ixlefen.fakemessages.R;

/**
 * The views of layout_messenger_received_audio_item, under the names and types that
 * ReactionViewHolder reads.
 */
public final class LayoutMessengerReceivedAudioItemBinding {
    public final ConstraintLayout root;
    public final View avatarShapeView;
    public final View avatarView;
    public final View bubbleView;
    public final View containerView;
    public final View dateView;
    public final View er;
    public final View messageApp;
    public final ImageView playButton;
    public final View reactionCountView;
    public final TextView reactionTextView;
    public final TextView textView;
    public final View ui;
    public final WaveformSeekBar waveformSeekBar;

    public LayoutMessengerReceivedAudioItemBinding(View root) {
        this.root = (ConstraintLayout) root;
        avatarShapeView = root.findViewById(R.id.avatar_shape_view);
        avatarView = root.findViewById(R.id.avatar_view);
        bubbleView = root.findViewById(R.id.bubble_view);
        containerView = root.findViewById(R.id.container_view);
        dateView = root.findViewById(R.id.date_view);
        er = root.findViewById(R.id.er);
        messageApp = root.findViewById(R.id.message_app);
        playButton = root.findViewById(R.id.play_button);
        reactionCountView = root.findViewById(R.id.reaction_count_view);
        reactionTextView = root.findViewById(R.id.reaction_text_view);
        textView = root.findViewById(R.id.text_view);
        ui = root.findViewById(R.id.ui);
        waveformSeekBar = root.findViewById(R.id.waveform_seek_bar);
    }

    public static LayoutMessengerReceivedAudioItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new LayoutMessengerReceivedAudioItemBinding(inflater.inflate(R.layout.layout_messenger_received_audio_item, parent, false));
    }
}
