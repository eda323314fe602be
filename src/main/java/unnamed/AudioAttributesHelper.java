package unnamed;

import android.media.AudioAttributes;

public abstract class AudioAttributesHelper {
    /**
     * Marks the built attributes as not spatialized content.
     */
    public static void disableSpatialization(AudioAttributes.Builder builder) {
        builder.setIsContentSpatialized(false);
    }

    public static void setNeverSpatialized(AudioAttributes.Builder builder) {
        // Behavior 0 is the platform's automatic spatialization constant.
        builder.setSpatializationBehavior(0);
    }
}
