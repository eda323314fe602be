// Stand-in for the WaveformSeekBar library (com.masoudss.lib), which no registry here serves:
// own code with only the members this app calls. Told when the progress changes.
package com.masoudss.lib;

public interface SeekBarOnProgressChanged {
    void onProgressChanged(WaveformSeekBar waveformSeekBar, float progress);
}
