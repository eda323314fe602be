/*
 * Holds typed references to the nine child views of one sent audio row from
 * layout_telegram_sent_audio_item. inflate creates the row unattached, and the constructor casts
 * the root to ConstraintLayout and resolves each child once by id; the holder then reads the final
 * fields.
 */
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
 * The views of layout_telegram_sent_audio_item, under the names and types that
 * TelegramVoiceViewHolder reads.
 */
public final class LayoutTelegramSentAudioItemBinding {
    public final ConstraintLayout root;
    public final View contentLayout;
    public final TextView dateView;
    public final TextView durationView;
    public final TextView editedLabel;
    public final ImageView errorIcon;
    public final ImageView indicatorIcon;
    public final ImageView playButton;
    public final TextView timeView;
    public final WaveformSeekBar waveformSeekBar;

    /**
     * The view under waveform_seek_bar must be a WaveformSeekBar and play_button some ImageView. A
     * different class throws ClassCastException here, while a missing id leaves a null field.
     */
    public LayoutTelegramSentAudioItemBinding(View root) {
        this.root = (ConstraintLayout) root;
        contentLayout = root.findViewById(R.id.content_layout);
        dateView = root.findViewById(R.id.date_view);
        durationView = root.findViewById(R.id.duration_view);
        editedLabel = root.findViewById(R.id.edited_label);
        errorIcon = root.findViewById(R.id.error_icon);
        indicatorIcon = root.findViewById(R.id.indicator_icon);
        playButton = root.findViewById(R.id.play_button);
        timeView = root.findViewById(R.id.time_view);
        waveformSeekBar = root.findViewById(R.id.waveform_seek_bar);
    }

    /**
     * parent lends layout parameters only; the returned row is not attached.
     */
    public static LayoutTelegramSentAudioItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new LayoutTelegramSentAudioItemBinding(inflater.inflate(R.layout.layout_telegram_sent_audio_item, parent, false));
    }
}
