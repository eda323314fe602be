/*
 * Builds a lookup table from each DateTimeSeparatorType ordinal to a small case number (TODAY 1,
 * YESTERDAY 2, OTHER 3), for switch statements over that enum.
 */
package unnamed;

import com.ixlefen.fakemessages.models.DateTimeSeparatorType;

public abstract class DateTimeSeparatorTypeSwitchMap {
    public static final int[] $SwitchMap$com$ixlefen$fakemessages$models$DateTimeSeparatorType;

    static {
        // Sized from values(), so any constant not given a number below keeps the default 0.
        final int[] switchTable = new int[DateTimeSeparatorType.values().length];
        // Each assignment has its own guard, so a constant missing at runtime (NoSuchFieldError)
        // leaves only its own slot at 0.
        try {
            switchTable[DateTimeSeparatorType.TODAY.ordinal()] = 1;
        }
        catch (final NoSuchFieldError noSuchFieldError) {}
        try {
            switchTable[DateTimeSeparatorType.YESTERDAY.ordinal()] = 2;
        }
        catch (final NoSuchFieldError noSuchFieldError2) {}
        try {
            switchTable[DateTimeSeparatorType.OTHER.ordinal()] = 3;
        }
        catch (final NoSuchFieldError noSuchFieldError3) {}
        $SwitchMap$com$ixlefen$fakemessages$models$DateTimeSeparatorType = switchTable;
    }
}
