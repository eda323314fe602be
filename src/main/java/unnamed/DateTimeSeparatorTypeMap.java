/*
 * Builds a table that maps DateTimeSeparatorType ordinals to the case numbers 1 to 3 used when
 * switching on that enum. An ordinal left unmapped stays 0.
 */
package unnamed;

import com.ixlefen.fakemessages.models.DateTimeSeparatorType;

public abstract class DateTimeSeparatorTypeMap {
    public static final int[] $SwitchMap$com$ixlefen$fakemessages$models$DateTimeSeparatorType;

    static {
        int[] mapping = new int[DateTimeSeparatorType.values().length];
        // If a constant is missing at run time, the NoSuchFieldError is swallowed and only that
        // slot stays 0.
        try {
            mapping[DateTimeSeparatorType.TODAY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DateTimeSeparatorType.YESTERDAY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DateTimeSeparatorType.OTHER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ixlefen$fakemessages$models$DateTimeSeparatorType = mapping;
    }
}
