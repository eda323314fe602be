/*
 * Lookup tables that turn Corner and DateTimeSeparatorType constants into small case numbers for
 * switch statements. Each array is indexed by ordinal: TOP_RIGHT maps to 1 and BOTTOM_RIGHT to 2,
 * while TODAY, YESTERDAY and OTHER map to 1, 2 and 3. Any constant not listed keeps 0, which no
 * case matches.
 */
package unnamed;

import com.ixlefen.fakemessages.models.Corner;
import com.ixlefen.fakemessages.models.DateTimeSeparatorType;

public abstract class ModelSwitchMaps3 {
    public static final int[] $SwitchMap$com$ixlefen$fakemessages$models$Corner;
    public static final int[] $SwitchMap$com$ixlefen$fakemessages$models$DateTimeSeparatorType;

    static {
        int[] cornerMap = new int[Corner.values().length];
        // Each assignment has its own catch, so a constant that is absent at run time leaves its
        // slot at 0 instead of failing class initialization.
        try {
            cornerMap[Corner.TOP_RIGHT.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            cornerMap[Corner.BOTTOM_RIGHT.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$com$ixlefen$fakemessages$models$Corner = cornerMap;
        int[] separatorMap = new int[DateTimeSeparatorType.values().length];
        try {
            separatorMap[DateTimeSeparatorType.TODAY.ordinal()] = 1;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            separatorMap[DateTimeSeparatorType.YESTERDAY.ordinal()] = 2;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            separatorMap[DateTimeSeparatorType.OTHER.ordinal()] = 3;
        } catch (NoSuchFieldError unused5) {
        }
        $SwitchMap$com$ixlefen$fakemessages$models$DateTimeSeparatorType = separatorMap;
    }
}
