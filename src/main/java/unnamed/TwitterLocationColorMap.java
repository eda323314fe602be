/*
 * Maps TwitterProfileLocationColor ordinals to switch case numbers once, at class load, so only
 * BLUE maps to case 1.
 */
package unnamed;

import com.ixlefen.fakemessages.models.TwitterProfileLocationColor;

public abstract class TwitterLocationColorMap {
    public static final int[] $SwitchMap$com$ixlefen$fakemessages$models$TwitterProfileLocationColor;

    static {
        int[] mapping = new int[TwitterProfileLocationColor.values().length];
        // If BLUE is missing at runtime, the error is swallowed and every slot stays 0.
        try {
            mapping[TwitterProfileLocationColor.BLUE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$ixlefen$fakemessages$models$TwitterProfileLocationColor = mapping;
    }
}
