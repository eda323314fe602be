/*
 * Fills a table at class load that gives TODAY, YESTERDAY and OTHER the case numbers 1 to 3 by
 * ordinal; any other slot stays 0.
 */
package unnamed;

import com.ixlefen.fakemessages.models.DateTimeSeparatorType;

// Maps separator type ordinals to switch case indices
public abstract class DateTimeSeparatorMap {
    public static final int[] $SwitchMap$com$ixlefen$fakemessages$models$DateTimeSeparatorType;

    static {
        int[] cases = new int[DateTimeSeparatorType.values().length];
        // Each constant has its own guard, so a constant missing at run time leaves its slot 0
        // without failing class setup.
        try {
            cases[DateTimeSeparatorType.TODAY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            cases[DateTimeSeparatorType.YESTERDAY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            cases[DateTimeSeparatorType.OTHER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ixlefen$fakemessages$models$DateTimeSeparatorType = cases;
    }
}
