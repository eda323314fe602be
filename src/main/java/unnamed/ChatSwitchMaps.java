/*
 * Builds two lookup tables that turn an enum constant's ordinal into a fixed case number, so code
 * that branches on a DateTimeSeparatorType or MessageStatus can switch on that number. Both tables
 * are filled once, when the class is first loaded, and each is sized to its enum's current
 * constant count. Separator types TODAY, YESTERDAY and OTHER map to 1 to 3, and message statuses
 * SENDING through CUSTOM map to 1 to 7 in the listed order.
 */
package unnamed;

import com.ixlefen.fakemessages.models.DateTimeSeparatorType;
import com.ixlefen.fakemessages.models.MessageStatus;

public abstract class ChatSwitchMaps {
    public static final int[] $SwitchMap$com$ixlefen$fakemessages$models$DateTimeSeparatorType;
    public static final int[] $SwitchMap$com$ixlefen$fakemessages$models$MessageStatus;

    static {
        int[] iArr = new int[DateTimeSeparatorType.values().length];
        // Each assignment has its own try, so a constant that is absent at run time raises
        // NoSuchFieldError and is skipped. Its slot stays 0 while every other constant still gets
        // its number.
        try {
            iArr[DateTimeSeparatorType.TODAY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[DateTimeSeparatorType.YESTERDAY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[DateTimeSeparatorType.OTHER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$ixlefen$fakemessages$models$DateTimeSeparatorType = iArr;
        int[] iArr2 = new int[MessageStatus.values().length];
        try {
            iArr2[MessageStatus.SENDING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr2[MessageStatus.SENT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr2[MessageStatus.DELIVERY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr2[MessageStatus.SINGLE_BLUE_TICK.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr2[MessageStatus.SEEN.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr2[MessageStatus.FAILED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr2[MessageStatus.CUSTOM.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$ixlefen$fakemessages$models$MessageStatus = iArr2;
    }
}
