/*
 * Static helpers that turn off spatial audio on a caller's AudioAttributes.Builder. One marks the
 * content as not spatialized; the other sets the never-spatialize behavior.
 */
package unnamed;

import android.media.AudioAttributes;

public abstract class AudioAttributesHelper {
    public static void disableSpatialization(AudioAttributes.Builder builder) {
        builder.setIsContentSpatialized(false);
    }

    public static void setNeverSpatialized(AudioAttributes.Builder builder) {
        // Use the platform's never-spatialize behavior constant.
        builder.setSpatializationBehavior(AudioAttributes.SPATIALIZATION_BEHAVIOR_NEVER);
    }
}
