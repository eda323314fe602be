/*
 * Resolves the child views of one layout_messages_sent_audio_item tree into final fields once, so
 * a holder can read them on each bind. The fields include both a plain SeekBar and a
 * WaveformSeekBar. inflate builds the unattached tree, and the constructor casts the root and does
 * the lookups.
 */
package unnamed;

import android.widget.SeekBar;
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
 * The views of layout_messages_sent_audio_item, under the names and types that
 * SentMessageViewHolder reads.
 */
public final class LayoutMessagesSentAudioItemBinding {
    public final ConstraintLayout root;
    public final View content;
    public final View information;
    public final ImageView playPauseButton;
    public final TextView status;
    public final ImageView statusIcon;
    public final DisabledEmojiEditText textContentInner;
    public final TextView time;
    /**
     * Declared as the framework SeekBar, while waveformSeekBar uses the library's WaveformSeekBar
     * type; each is found under its own id.
     */
    public final SeekBar voiceView;
    public final WaveformSeekBar waveformSeekBar;

    /**
     * A view of another class under an id throws ClassCastException here, and a missing id leaves
     * that field null.
     */
    public LayoutMessagesSentAudioItemBinding(View root) {
        this.root = (ConstraintLayout) root;
        content = root.findViewById(R.id.content);
        information = root.findViewById(R.id.information);
        playPauseButton = root.findViewById(R.id.play_pause_button);
        status = root.findViewById(R.id.status);
        statusIcon = root.findViewById(R.id.status_icon);
        textContentInner = root.findViewById(R.id.text_content_inner);
        time = root.findViewById(R.id.time);
        voiceView = root.findViewById(R.id.voice_view);
        waveformSeekBar = root.findViewById(R.id.waveform_seek_bar);
    }

    public static LayoutMessagesSentAudioItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new LayoutMessagesSentAudioItemBinding(inflater.inflate(R.layout.layout_messages_sent_audio_item, parent, false));
    }
}
