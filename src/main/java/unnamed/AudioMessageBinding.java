/*
 * Finds the audio row's child views once by id and keeps them as fields. The static inflate method
 * builds the row without attaching it and wraps it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.masoudss.lib.WaveformSeekBar;

import com.ixlefen.fakemessages.R;

/**
 * The views of layout_instagram_sent_audio_item, under the names and types that
 * WaveformMessageViewHolder reads.
 */
public final class AudioMessageBinding {
    public final LinearLayout root;
    public final TextView durationText;
    public final ImageButton playButton;
    public final LinearLayout rootLayout;
    public final TextView separatorText;
    public final TextView statusText;
    public final WaveformSeekBar waveformView;

    public AudioMessageBinding(View root) {
        // The root must be a LinearLayout, or this cast throws ClassCastException.
        this.root = (LinearLayout) root;
        durationText = root.findViewById(R.id.duration_text_view);
        playButton = root.findViewById(R.id.play_button);
        // rootLayout is the same object as root, kept under both names.
        rootLayout = this.root;
        // The field names differ from the ids: time_text_view is stored as separatorText and
        // bottom_text_view as statusText.
        separatorText = root.findViewById(R.id.time_text_view);
        statusText = root.findViewById(R.id.bottom_text_view);
        waveformView = root.findViewById(R.id.waveform_seekbar);
    }

    public static AudioMessageBinding inflateInstagramSentAudio(LayoutInflater inflater, ViewGroup parent) {
        // With attachToRoot false, the parent only supplies layout params; the caller adds the
        // view itself.
        return new AudioMessageBinding(inflater.inflate(R.layout.layout_instagram_sent_audio_item, parent, false));
    }
}
