/*
 * Callback receiving a waveform seek bar and its new progress value.
 */
package unnamed;

import com.masoudss.lib.WaveformSeekBar;

public interface WaveformSeekListener extends com.masoudss.lib.SeekBarOnProgressChanged {
    void onProgressChanged(WaveformSeekBar v, float progress);
}
