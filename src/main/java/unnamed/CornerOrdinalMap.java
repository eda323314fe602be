/*
 * Maps each Corner ordinal to a case number: TOP_LEFT to 1, BOTTOM_LEFT to 2, and any other corner
 * to 0.
 */
package unnamed;

import com.ixlefen.fakemessages.models.Corner;

public abstract class CornerOrdinalMap {
    public static final int[] $SwitchMap$com$ixlefen$fakemessages$models$Corner;

    static {
        int[] is = new int[Corner.values().length];
        try {
            is[Corner.TOP_LEFT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[Corner.BOTTOM_LEFT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        // The field is published only after both entries are written.
        $SwitchMap$com$ixlefen$fakemessages$models$Corner = is;
    }
}
