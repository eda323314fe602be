/*
 * Builds three static lookup tables that turn the ordinal of a Corner, DateTimeSeparatorType or
 * MessageStatus constant into a small case number, so switch statements can branch on a fixed int.
 * Each table is sized to its enum's constant count and filled once when the class loads. Ordinals
 * left unmapped stay 0, which matches no case.
 */
package unnamed;

import com.ixlefen.fakemessages.models.Corner;
import com.ixlefen.fakemessages.models.DateTimeSeparatorType;
import com.ixlefen.fakemessages.models.MessageStatus;

public abstract class EnumSwitchMaps7 {
    /**
     * Only TOP_RIGHT maps to 1; every other corner reads 0.
     */
    public static final int[] $SwitchMap$com$ixlefen$fakemessages$models$Corner;
    public static final int[] $SwitchMap$com$ixlefen$fakemessages$models$DateTimeSeparatorType;
    public static final int[] $SwitchMap$com$ixlefen$fakemessages$models$MessageStatus;

    static {
        int[] cornerMap = new int[Corner.values().length];
        // Each assignment has its own try, so a constant missing from the loaded enum raises
        // NoSuchFieldError and is skipped while the remaining entries are still filled.
        try {
            cornerMap[Corner.TOP_RIGHT.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$com$ixlefen$fakemessages$models$Corner = cornerMap;
        int[] separatorMap = new int[DateTimeSeparatorType.values().length];
        try {
            separatorMap[DateTimeSeparatorType.TODAY.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            separatorMap[DateTimeSeparatorType.YESTERDAY.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            separatorMap[DateTimeSeparatorType.OTHER.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$com$ixlefen$fakemessages$models$DateTimeSeparatorType = separatorMap;
        // Status cases run 1 to 7 in the order SENDING, SEEN, DELIVERY, SENT, SINGLE_BLUE_TICK,
        // FAILED, CUSTOM; for example, the entry at FAILED's ordinal is 6 whatever that ordinal
        // is.
        int[] statusMap = new int[MessageStatus.values().length];
        try {
            statusMap[MessageStatus.SENDING.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            statusMap[MessageStatus.SEEN.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            statusMap[MessageStatus.DELIVERY.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            statusMap[MessageStatus.SENT.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            statusMap[MessageStatus.SINGLE_BLUE_TICK.ordinal()] = 5;
        } catch (NoSuchFieldError unused) {
        }
        try {
            statusMap[MessageStatus.FAILED.ordinal()] = 6;
        } catch (NoSuchFieldError unused) {
        }
        try {
            statusMap[MessageStatus.CUSTOM.ordinal()] = 7;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$com$ixlefen$fakemessages$models$MessageStatus = statusMap;
    }
}
