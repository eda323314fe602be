/*
 * Gives a view holder direct, typed references to the ten child views of one received audio row,
 * so binding reads fields instead of searching the tree each time. inflate builds the row from
 * layout_messenger_received_audio_item, and the constructor casts the root and resolves every
 * child once by id. All fields are final, so each binding belongs to exactly one view tree and a
 * new row needs a new binding.
 */
package unnamed;

import com.ixlefen.fakemessages.util.views.emoji.DisabledEmojiEditText;
import com.google.android.material.imageview.ShapeableImageView;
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
    public final ShapeableImageView avatarShapeView;
    public final ImageView avatarView;
    public final View bubbleView;
    public final View containerView;
    public final TextView dateView;
    public final ImageView playButton;
    public final TextView reactionCountView;
    public final DisabledEmojiEditText reactionTextView;
    public final DisabledEmojiEditText textView;
    public final WaveformSeekBar waveformSeekBar;

    /**
     * Any view may be passed, not only one from inflate, but its top view must be a
     * ConstraintLayout or the cast throws ClassCastException. An id missing from the tree leaves
     * that field null without an error, and the problem only shows when the holder uses the field.
     */
    public LayoutMessengerReceivedAudioItemBinding(View root) {
        this.root = (ConstraintLayout) root;
        avatarShapeView = root.findViewById(R.id.avatar_shape_view);
        avatarView = root.findViewById(R.id.avatar_view);
        bubbleView = root.findViewById(R.id.bubble_view);
        containerView = root.findViewById(R.id.container_view);
        dateView = root.findViewById(R.id.date_view);
        playButton = root.findViewById(R.id.play_button);
        reactionCountView = root.findViewById(R.id.reaction_count_view);
        reactionTextView = root.findViewById(R.id.reaction_text_view);
        textView = root.findViewById(R.id.text_view);
        waveformSeekBar = root.findViewById(R.id.waveform_seek_bar);
    }

    public static LayoutMessengerReceivedAudioItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new LayoutMessengerReceivedAudioItemBinding(inflater.inflate(R.layout.layout_messenger_received_audio_item, parent, false));
    }
}
