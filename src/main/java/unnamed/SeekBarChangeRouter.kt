/*
 * A listener that forwards only user drags of the seek bar to the holder's waveform. The two
 * touch-tracking callbacks do nothing.
 */
package unnamed

import android.widget.SeekBar

/**
 * The seek bar listener of a voice message row (kind 2: WhatsAppVoiceStyle): a drag by the user
 * moves the waveform to the same position.
 */
class SeekBarChangeRouter(private val kind: Int, private val holder: WhatsAppVoiceStyle) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        // Progress set in code arrives with fromUser false and is ignored. A user value such as 42
        // is passed on as 42f.
        if (fromUser) {
            holder.syncWaveform(progress.toFloat())
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {}

    override fun onStopTrackingTouch(seekBar: SeekBar) {}
}
