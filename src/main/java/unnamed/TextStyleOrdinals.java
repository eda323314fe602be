/*
 * Builds, once when the class loads, a table from each TextStyle constant's ordinal to a case
 * number from 1 (LIGHT) to 6 (HEAVY) for switching over TextStyle values.
 */
package unnamed;

import com.ixlefen.fakemessages.models.TextStyle;

public abstract class TextStyleOrdinals {
    public static final int[] $SwitchMap$com$ixlefen$fakemessages$models$TextStyle;

    static {
        // Slots that are not assigned stay 0. Each assignment catches NoSuchFieldError, so a
        // constant missing at run time leaves its slot at 0.
        int[] ordinals = new int[TextStyle.values().length];
        try {
            ordinals[TextStyle.LIGHT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TextStyle.NORMAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TextStyle.MEDIUM.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TextStyle.SEMIBOLD.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TextStyle.BOLD.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TextStyle.HEAVY.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ixlefen$fakemessages$models$TextStyle = ordinals;
    }
}
