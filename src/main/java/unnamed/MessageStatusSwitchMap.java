/*
 * Maps each MessageStatus constant's ordinal to a fixed case number from 1 to 7, so switches over
 * a status can use stable int labels even when ordinals change. Each store is wrapped, so a
 * constant missing from the enum at run time raises a NoSuchFieldError that is swallowed.
 */
package unnamed;

import com.ixlefen.fakemessages.models.MessageStatus;

public abstract class MessageStatusSwitchMap {
    public static final int[] $SwitchMap$com$ixlefen$fakemessages$models$MessageStatus;

    static {
        // Sized to the enum's current constant count; any slot not set below stays 0.
        int[] iArr = new int[MessageStatus.values().length];
        try {
            iArr[MessageStatus.SENDING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[MessageStatus.SEEN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[MessageStatus.SENT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[MessageStatus.DELIVERY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[MessageStatus.SINGLE_BLUE_TICK.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[MessageStatus.FAILED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[MessageStatus.CUSTOM.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ixlefen$fakemessages$models$MessageStatus = iArr;
    }
}
