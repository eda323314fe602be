/*
 * Maps Corner ordinals to switch case numbers: TOP_LEFT to 1, BOTTOM_LEFT to 2, and every other
 * corner to 0.
 */
package unnamed;

import com.ixlefen.fakemessages.models.Corner;

public abstract class CornerSwitchMap2 {
    public static final int[] $SwitchMap$com$ixlefen$fakemessages$models$Corner;

    static {
        int[] ordinals = new int[Corner.values().length];
        // A NoSuchFieldError from a constant missing at run time is swallowed, leaving its slot at
        // 0.
        try {
            ordinals[Corner.TOP_LEFT.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            ordinals[Corner.BOTTOM_LEFT.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$com$ixlefen$fakemessages$models$Corner = ordinals;
    }
}
