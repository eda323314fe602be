/*
 * Builds, once at class load, a table from each StatusBarStyle ordinal to a small case number:
 * DarkContent to 1, LightContent to 2, any other constant 0. A constant missing at run time is
 * skipped.
 */
package unnamed;

import com.ixlefen.fakemessages.models.StatusBarStyle;

public abstract class StatusBarStyleMapping {
    public static final int[] $SwitchMap$com$ixlefen$fakemessages$models$StatusBarStyle;

    static {
        int[] mapping = new int[StatusBarStyle.values().length];
        try {
            mapping[StatusBarStyle.DarkContent.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[StatusBarStyle.LightContent.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$ixlefen$fakemessages$models$StatusBarStyle = mapping;
    }
}
