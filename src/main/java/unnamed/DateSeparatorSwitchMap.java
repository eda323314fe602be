/*
 * Translates DateTimeSeparatorType ordinals into the case numbers 1 to 3 used by switch
 * statements, built once when the class is initialised.
 */
package unnamed;

import com.ixlefen.fakemessages.models.DateTimeSeparatorType;

public abstract class DateSeparatorSwitchMap {
    public static final int[] $SwitchMap$com$ixlefen$fakemessages$models$DateTimeSeparatorType;

    static {
        int[] map = new int[DateTimeSeparatorType.values().length];
        // Catching NoSuchFieldError lets initialisation finish if a constant is missing at
        // runtime, leaving its slot at 0.
        try {
            map[DateTimeSeparatorType.TODAY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[DateTimeSeparatorType.YESTERDAY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[DateTimeSeparatorType.OTHER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ixlefen$fakemessages$models$DateTimeSeparatorType = map;
    }
}
