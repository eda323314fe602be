package unnamed;

import com.masoudss.lib.WaveformSeekBar;

public interface WaveformSeekListener {
    /**
     * Called with the seek bar and its new progress.
     */
    void onProgressChanged(WaveformSeekBar v, float progress);
}
