/*
 * Turns each waveform progress change into an int and hands it to the holder's seek bar sync.
 * toInt truncates toward zero, so 42.9 becomes 42.
 */
package unnamed

import com.masoudss.lib.SeekBarOnProgressChanged
import com.masoudss.lib.WaveformSeekBar

/**
 * The waveform's progress listener of a voice message row (kind 1: WhatsAppVoiceStyle): the row's
 * seek bar follows the waveform, so a drag on the waveform moves the playback position too.
 */
class MultiCallbackHandler1(private val kind: Int, private val holder: WhatsAppVoiceStyle) : SeekBarOnProgressChanged {
    override fun onProgressChanged(waveformSeekBar: WaveformSeekBar, progress: Float) {
        holder.syncSeekBar(progress.toInt())
    }
}
