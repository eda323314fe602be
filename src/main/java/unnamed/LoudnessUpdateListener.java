/*
 * Answers loudness updates from a LoudnessCodecController for a MediaCodec by returning the Bundle
 * it was given, so the proposed parameters go back unedited.
 */
package unnamed;

import android.media.LoudnessCodecController;
import android.media.MediaCodec;
import android.os.Bundle;

public final class LoudnessUpdateListener implements LoudnessCodecController.OnLoudnessCodecUpdateListener {

    public LoudnessUpdateListener() {
    }

    @Override
    public final Bundle onLoudnessCodecUpdate(MediaCodec mediaCodec,
            Bundle codecInternalStates) {
        return codecInternalStates;
    }

}
