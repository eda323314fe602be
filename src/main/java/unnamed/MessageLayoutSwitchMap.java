/*
 * Fills two tables, indexed by enum ordinal, that turn Corner and DateTimeSeparatorType constants
 * into 1-based case numbers for switch statements; any constant not assigned here maps to 0.
 */
package unnamed;

import com.ixlefen.fakemessages.models.Corner;
import com.ixlefen.fakemessages.models.DateTimeSeparatorType;

public abstract class MessageLayoutSwitchMap {
    public static final int[] $SwitchMap$com$ixlefen$fakemessages$models$Corner;
    public static final int[] $SwitchMap$com$ixlefen$fakemessages$models$DateTimeSeparatorType;

    static {
        int[] corners = new int[Corner.values().length];
        try {
            // Only TOP_LEFT gets a number (1); every other Corner stays 0.
            corners[Corner.TOP_LEFT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ixlefen$fakemessages$models$Corner = corners;
        int[] separatorTypes = new int[DateTimeSeparatorType.values().length];
        try {
            // TODAY, YESTERDAY and OTHER map to 1, 2 and 3; a constant missing at run time leaves
            // its slot at 0 through the caught NoSuchFieldError.
            separatorTypes[DateTimeSeparatorType.TODAY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            separatorTypes[DateTimeSeparatorType.YESTERDAY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            separatorTypes[DateTimeSeparatorType.OTHER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ixlefen$fakemessages$models$DateTimeSeparatorType = separatorTypes;
    }
}
