/*
 * Builds, once at class load, two lookup tables that turn an enum constant's ordinal into a small
 * case number for switch statements; a slot left at 0 means no case matches.
 */
package unnamed;

import com.ixlefen.fakemessages.models.Corner;
import com.ixlefen.fakemessages.models.DateTimeSeparatorType;

// ordinal lookup tables used by switches over these enums
public abstract class DateTimeSeparatorSwitchMap {
    public static final int[] $SwitchMap$com$ixlefen$fakemessages$models$DateTimeSeparatorType;
    public static final int[] $SwitchMap$com$ixlefen$fakemessages$models$Corner;

    static {
        int[] separatorTypes = new int[DateTimeSeparatorType.values().length];
        // Each store sits in its own try so that a constant missing from the enum at run time
        // leaves its slot at 0 instead of stopping the whole table.
        try {
            separatorTypes[DateTimeSeparatorType.TODAY.ordinal()] = 1;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            separatorTypes[DateTimeSeparatorType.YESTERDAY.ordinal()] = 2;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            separatorTypes[DateTimeSeparatorType.OTHER.ordinal()] = 3;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        $SwitchMap$com$ixlefen$fakemessages$models$DateTimeSeparatorType = separatorTypes;
        // Only TOP_LEFT gets a case number; every other corner stays 0.
        int[] corners = new int[Corner.values().length];
        try {
            corners[Corner.TOP_LEFT.ordinal()] = 1;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        $SwitchMap$com$ixlefen$fakemessages$models$Corner = corners;
    }
}
