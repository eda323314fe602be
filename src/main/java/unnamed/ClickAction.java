/*
 * A single click listener shared by several views; its kind is fixed at construction and read on
 * each click. Kind 19 toggles playback of the holder held in target, and every other kind ignores
 * the tap.
 */
package unnamed;

import android.view.View;
import android.widget.ImageButton;

import com.ixlefen.fakemessages.R;

/**
 * A click listener that the screens and rows build with a kind number and the object it acts
 * on; the kind picks what a click does.
 */
public final class ClickAction implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickAction(int kind) {
        this(kind, null);
    }

    public ClickAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 19: {
                // The Instagram voice row's play button: plays the waveform from where it stopped,
                // or pauses it there.
                WaveformMessageViewHolder holder = (WaveformMessageViewHolder) target;
                // The flag is flipped first, so the branch below acts on the new state: a stopped
                // holder starts playing.
                holder.playing = !holder.playing;
                ImageButton playButton = (ImageButton) holder.binding.playButton;
                if (holder.playing) {
                    playButton.setImageResource(R.drawable.ic_pause_fill);
                    holder.advanceWaveform();
                } else {
                    playButton.setImageResource(R.drawable.ic_play_fill);
                    // Removing the queued progress task from the holder's handler is what halts
                    // the waveform's advance.
                    holder.handler.removeCallbacks(holder.progressTask);
                }
                return;
            }
            default:
                // Kinds 4, 5, 9, 10 and 11: the input bar of a chat footer (Instagram, KakaoTalk,
                // Tinder, Twitter, X) takes the tap and does nothing, as a preview has no typing.
                return;
        }
    }
}
