/*
 * Builds a table from each MessageApp constant's ordinal to a 1-based case number (WHATSAPP 1,
 * MESSENGER 2, FACEBOOK 3, INSTAGRAM 4), so a switch on the int can pick the branch; constants not
 * listed read 0.
 */
package unnamed;

import com.ixlefen.fakemessages.models.MessageApp;

public abstract class MessageAppSwitchMap2 {
    public static final int[] $SwitchMap$com$ixlefen$fakemessages$models$MessageApp;

    static {
        int[] values = new int[MessageApp.values().length];
        // A NoSuchFieldError, raised when the constant is absent at run time, is swallowed and
        // leaves that slot at 0.
        try {
            values[MessageApp.WHATSAPP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            values[MessageApp.MESSENGER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            values[MessageApp.FACEBOOK.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            values[MessageApp.INSTAGRAM.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ixlefen$fakemessages$models$MessageApp = values;
    }
}
