/*
 * Builds lookup tables from enum ordinals to small case numbers, so a switch can branch on Corner
 * or DateTimeSeparatorType through an int array: TOP_LEFT maps to 1, and TODAY, YESTERDAY and
 * OTHER map to 1, 2 and 3. Each table is sized to its enum's constant count, and constants not
 * listed keep 0. Each NoSuchFieldError catch lets one missing constant skip its entry while the
 * other entries still load.
 */
package unnamed;

import com.ixlefen.fakemessages.models.Corner;
import com.ixlefen.fakemessages.models.DateTimeSeparatorType;

public abstract class EnumOrdinalMaps {
    public static final int[] $SwitchMap$com$ixlefen$fakemessages$models$Corner;
    public static final int[] $SwitchMap$com$ixlefen$fakemessages$models$DateTimeSeparatorType;

    static {
        int[] cornerMap = new int[Corner.values().length];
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
