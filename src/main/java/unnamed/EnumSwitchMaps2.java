/*
 * Builds two lookup tables, indexed by enum ordinal, that turn a DateTimeSeparatorType or Corner
 * constant into a small case number for an int switch. Slots left unassigned stay 0, and each
 * NoSuchFieldError catch lets a constant missing at runtime leave its slot 0 instead of failing
 * class setup.
 */
package unnamed;

import com.ixlefen.fakemessages.models.Corner;
import com.ixlefen.fakemessages.models.DateTimeSeparatorType;

public abstract class EnumSwitchMaps2 {
    public static final int[] $SwitchMap$com$ixlefen$fakemessages$models$DateTimeSeparatorType;
    /**
     * Only TOP_LEFT is given a number, so every other corner maps to 0.
     */
    public static final int[] $SwitchMap$com$ixlefen$fakemessages$models$Corner;

    static {
        int[] separatorTypes = new int[DateTimeSeparatorType.values().length];

        try {
            separatorTypes[DateTimeSeparatorType.TODAY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }

        try {
            separatorTypes[DateTimeSeparatorType.YESTERDAY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }

        try {
            separatorTypes[DateTimeSeparatorType.OTHER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }

        $SwitchMap$com$ixlefen$fakemessages$models$DateTimeSeparatorType = separatorTypes;

        int[] corners = new int[Corner.values().length];

        try {
            corners[Corner.TOP_LEFT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }

        $SwitchMap$com$ixlefen$fakemessages$models$Corner = corners;
    }
}
