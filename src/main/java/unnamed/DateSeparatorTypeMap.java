/*
 * Builds a table from each DateTimeSeparatorType ordinal to a small case number (TODAY 1,
 * YESTERDAY 2, OTHER 3), so switch statements can branch on the table value.
 */
package unnamed;

import com.ixlefen.fakemessages.models.DateTimeSeparatorType;

public abstract class DateSeparatorTypeMap {
    public static final int[] $SwitchMap$com$ixlefen$fakemessages$models$DateTimeSeparatorType;

    static {
        int[] is = new int[DateTimeSeparatorType.values().length];
        // Each slot is filled in its own try so a constant missing at run time leaves that slot 0
        // without failing the rest.
        try {
            is[DateTimeSeparatorType.TODAY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[DateTimeSeparatorType.YESTERDAY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[DateTimeSeparatorType.OTHER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ixlefen$fakemessages$models$DateTimeSeparatorType = is;
    }
}
