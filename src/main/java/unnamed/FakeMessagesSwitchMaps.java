/*
 * Builds three arrays, indexed by enum ordinal, that map constants of DateTimeSeparatorType,
 * Corner and MessageStatus to fixed case numbers starting at 1. Switch code elsewhere can then
 * branch on these stable ints. A constant given no entry keeps 0, which matches no listed case.
 */
package unnamed;

import com.ixlefen.fakemessages.models.Corner;
import com.ixlefen.fakemessages.models.DateTimeSeparatorType;
import com.ixlefen.fakemessages.models.MessageStatus;

public abstract class FakeMessagesSwitchMaps {
    /**
     * Index with a constant's ordinal(): TODAY gives 1, YESTERDAY 2 and OTHER 3.
     */
    public static final int[] $SwitchMap$com$ixlefen$fakemessages$models$DateTimeSeparatorType;
    /**
     * Only TOP_RIGHT is mapped, to 1; every other Corner reads 0.
     */
    public static final int[] $SwitchMap$com$ixlefen$fakemessages$models$Corner;
    public static final int[] $SwitchMap$com$ixlefen$fakemessages$models$MessageStatus;

    static {
        // Each array is sized to the enum's current constant count, so a constant added later gets
        // a slot that stays 0.
        int[] separatorTypes = new int[DateTimeSeparatorType.values().length];
        try {
            // NoSuchFieldError is swallowed, so a constant absent from the loaded enum leaves its
            // slot unset instead of failing class initialization.
            separatorTypes[DateTimeSeparatorType.TODAY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            separatorTypes[DateTimeSeparatorType.YESTERDAY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            separatorTypes[DateTimeSeparatorType.OTHER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ixlefen$fakemessages$models$DateTimeSeparatorType = separatorTypes;
        int[] corners = new int[Corner.values().length];
        try {
            corners[Corner.TOP_RIGHT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ixlefen$fakemessages$models$Corner = corners;
        // SENDING through CUSTOM map to 1 through 7 in the order written here, whatever their
        // ordinal order in the enum.
        int[] statuses = new int[MessageStatus.values().length];
        try {
            statuses[MessageStatus.SENDING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            statuses[MessageStatus.SENT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            statuses[MessageStatus.DELIVERY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            statuses[MessageStatus.SINGLE_BLUE_TICK.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            statuses[MessageStatus.SEEN.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            statuses[MessageStatus.FAILED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            statuses[MessageStatus.CUSTOM.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ixlefen$fakemessages$models$MessageStatus = statuses;
    }
}
