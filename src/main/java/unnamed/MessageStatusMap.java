/*
 * Maps MessageStatus ordinals to switch case numbers: SEEN gives 1, CUSTOM gives 2, and every
 * other status stays 0.
 */
package unnamed;

import com.ixlefen.fakemessages.models.MessageStatus;

public abstract class MessageStatusMap {
    public static final int[] $SwitchMap$com$ixlefen$fakemessages$models$MessageStatus;

    static {
        int[] ordinals = new int[MessageStatus.values().length];
        // Each entry has its own try, so a constant missing at run time leaves its slot 0 and does
        // not stop class loading.
        try {
            ordinals[MessageStatus.SEEN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[MessageStatus.CUSTOM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$ixlefen$fakemessages$models$MessageStatus = ordinals;
    }
}
