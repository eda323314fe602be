/*
 * Builds three lookup tables, one per enum, that turn a constant's ordinal into a small fixed case
 * number, so a switch over that enum can branch on stable integers even if the enum's declaration
 * order changes. Each table is sized to the enum's current constant count and filled once in the
 * static initializer. Slots for constants that are not listed stay 0.
 */
package unnamed;

import com.ixlefen.fakemessages.models.Corner;
import com.ixlefen.fakemessages.models.DateTimeSeparatorType;
import com.ixlefen.fakemessages.models.MessageStatus;

public abstract class EnumSwitchMaps6 {

    /**
     * Indexed by Corner ordinal: TOP_RIGHT gives 1, BOTTOM_RIGHT gives 2, and any other corner
     * gives 0, which matches no case number.
     */
    public static final int[] $SwitchMap$com$ixlefen$fakemessages$models$Corner;
    public static final int[] $SwitchMap$com$ixlefen$fakemessages$models$DateTimeSeparatorType;
    public static final int[] $SwitchMap$com$ixlefen$fakemessages$models$MessageStatus;

    static {
        int[] cornerMap = new int[Corner.values().length];
        // Each assignment sits in its own try, so a constant missing from the loaded enum raises
        // NoSuchFieldError for that entry alone and the rest of the table is still filled.
        try {
            cornerMap[Corner.TOP_RIGHT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            cornerMap[Corner.BOTTOM_RIGHT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ixlefen$fakemessages$models$Corner = cornerMap;
        int[] separatorMap = new int[DateTimeSeparatorType.values().length];
        try {
            separatorMap[DateTimeSeparatorType.TODAY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            separatorMap[DateTimeSeparatorType.YESTERDAY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            separatorMap[DateTimeSeparatorType.OTHER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ixlefen$fakemessages$models$DateTimeSeparatorType = separatorMap;
        // Case numbers follow the listed order rather than the ordinals: for example,
        // MessageStatus.SEEN maps to 5 whatever its ordinal is.
        int[] statusMap = new int[MessageStatus.values().length];
        try {
            statusMap[MessageStatus.SENDING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[MessageStatus.SENT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[MessageStatus.DELIVERY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[MessageStatus.SINGLE_BLUE_TICK.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[MessageStatus.SEEN.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[MessageStatus.FAILED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[MessageStatus.CUSTOM.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ixlefen$fakemessages$models$MessageStatus = statusMap;
    }
}
