/*
 * Lookup table from Corner ordinal to switch case number: TOP_LEFT maps to 1, BOTTOM_LEFT to 2,
 * and every other corner to 0.
 */
package unnamed;

import com.ixlefen.fakemessages.models.Corner;

public abstract class CornerSwitchMap {

    public static final int[] $SwitchMap$com$ixlefen$fakemessages$models$Corner;

    static {
        // The array is filled in a local and assigned to the final field only when it is complete.
        int[] r0 = new int[Corner.values().length];
        try {
            r0[Corner.TOP_LEFT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            r0[Corner.BOTTOM_LEFT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ixlefen$fakemessages$models$Corner = r0;
    }
}
