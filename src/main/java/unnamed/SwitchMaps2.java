/*
 * Fills two ordinal lookup tables once, when the class initialises: TODAY, YESTERDAY and OTHER get
 * case numbers 1, 2 and 3, and SEEN and CUSTOM get 1 and 2.
 */
package unnamed;

import com.ixlefen.fakemessages.models.DateTimeSeparatorType;
import com.ixlefen.fakemessages.models.MessageStatus;

/**
 * Ordinal lookup tables for switches over {@link DateTimeSeparatorType} and {@link MessageStatus}.
 */
public abstract class SwitchMaps2 {
    public static final int[] $SwitchMap$com$ixlefen$fakemessages$models$DateTimeSeparatorType;
    public static final int[] $SwitchMap$com$ixlefen$fakemessages$models$MessageStatus;

    static {
        // Sized from values(), so a constant with no entry below keeps 0; any MessageStatus
        // besides SEEN and CUSTOM maps to 0.
        int[] separatorTypes = new int[DateTimeSeparatorType.values().length];
        try {
            // A NoSuchFieldError for a missing constant is caught, so the remaining entries are
            // still filled.
            separatorTypes[DateTimeSeparatorType.TODAY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            separatorTypes[DateTimeSeparatorType.YESTERDAY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            separatorTypes[DateTimeSeparatorType.OTHER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ixlefen$fakemessages$models$DateTimeSeparatorType = separatorTypes;
        int[] statuses = new int[MessageStatus.values().length];
        try {
            statuses[MessageStatus.SEEN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            statuses[MessageStatus.CUSTOM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ixlefen$fakemessages$models$MessageStatus = statuses;
    }
}
