/*
 * Builds two int tables, indexed by enum ordinal, that turn Corner and DateTimeSeparatorType
 * constants into fixed case numbers for switches. Slots left unset stay 0. In the Corner table
 * only TOP_LEFT maps, to 1, while TODAY, YESTERDAY and OTHER map to 1, 2 and 3.
 */
package unnamed;

import com.ixlefen.fakemessages.models.Corner;
import com.ixlefen.fakemessages.models.DateTimeSeparatorType;

public abstract class ModelSwitchMaps2 {
    public static final int[] $SwitchMap$com$ixlefen$fakemessages$models$Corner;
    public static final int[] $SwitchMap$com$ixlefen$fakemessages$models$DateTimeSeparatorType;

    static {
        int[] cornerMap = new int[Corner.values().length];
        // A swallowed NoSuchFieldError leaves only that slot at 0, so the remaining entries still
        // fill.
        try {
            cornerMap[Corner.TOP_LEFT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ixlefen$fakemessages$models$Corner = cornerMap;
        int[] separatorMap = new int[DateTimeSeparatorType.values().length];
        try {
            separatorMap[DateTimeSeparatorType.TODAY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            separatorMap[DateTimeSeparatorType.YESTERDAY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            separatorMap[DateTimeSeparatorType.OTHER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ixlefen$fakemessages$models$DateTimeSeparatorType = separatorMap;
    }
}
