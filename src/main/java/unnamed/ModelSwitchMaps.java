/*
 * Builds two lookup tables, indexed by enum ordinal, that turn Corner and DateTimeSeparatorType
 * constants into small case numbers for switch statements; constants not listed map to 0.
 */
package unnamed;

import com.ixlefen.fakemessages.models.Corner;
import com.ixlefen.fakemessages.models.DateTimeSeparatorType;

public abstract class ModelSwitchMaps {
    public static final int[] $SwitchMap$com$ixlefen$fakemessages$models$Corner;
    public static final int[] $SwitchMap$com$ixlefen$fakemessages$models$DateTimeSeparatorType;

    static {
        // Sized by values() so every ordinal has a slot; each try catches NoSuchFieldError, so a
        // constant absent at run time leaves its slot 0 instead of failing class setup.
        int[] cornerMap = new int[Corner.values().length];
        try {
            cornerMap[Corner.TOP_LEFT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ixlefen$fakemessages$models$Corner = cornerMap;
        // YESTERDAY, for example, reads 2 at index YESTERDAY.ordinal().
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
