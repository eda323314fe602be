/*
 * Builds a table at class load that maps each DateTimeSeparatorType ordinal to a case number:
 * TODAY gives 1, YESTERDAY 2 and OTHER 3.
 */
package unnamed;

import com.ixlefen.fakemessages.models.DateTimeSeparatorType;

public abstract class DateTimeSeparatorSwitchMap2
{
    public static final int[] $SwitchMap$com$ixlefen$fakemessages$models$DateTimeSeparatorType;

    static {
        int[] map = new int[DateTimeSeparatorType.values().length];
        try {
            map[DateTimeSeparatorType.TODAY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[DateTimeSeparatorType.YESTERDAY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[DateTimeSeparatorType.OTHER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        // The array is filled as a local and published to the final field only after all three
        // entries are set, and any ordinal not listed maps to 0.
        $SwitchMap$com$ixlefen$fakemessages$models$DateTimeSeparatorType = map;
    }
}
