/*
 * Maps enum ordinals to the case numbers of FontSpec's switches; both tables are filled in a
 * static initializer when the class is first loaded.
 */
package unnamed;

import com.ixlefen.fakemessages.models.MessageApp;
import com.ixlefen.fakemessages.models.TextStyle;

/**
 * Case numbers of FontSpec.resolveTypeface's switches: text styles from light (1) to heavy (6);
 * apps drawn in Chirp (X and Twitter: 1, 2) and Avenir Next (Snapchat: 3), 0 for the rest.
 */
public final class FontSpecSwitchMaps {
    public static final int[] $SwitchMap$com$ixlefen$fakemessages$models$TextStyle = new int[TextStyle.values().length];
    public static final int[] $SwitchMap$com$ixlefen$fakemessages$models$MessageApp = new int[MessageApp.values().length];

    static {
        // The case numbers follow this array's order, so LIGHT gets 1 and HEAVY gets 6; any
        // TextStyle constant left out of the array keeps 0.
        TextStyle[] styles = {TextStyle.LIGHT, TextStyle.NORMAL, TextStyle.MEDIUM, TextStyle.SEMIBOLD, TextStyle.BOLD, TextStyle.HEAVY};
        for (int i = 0; i < styles.length; i++) {
            $SwitchMap$com$ixlefen$fakemessages$models$TextStyle[styles[i].ordinal()] = i + 1;
        }
        // Every other MessageApp ordinal keeps the array's default of 0.
        $SwitchMap$com$ixlefen$fakemessages$models$MessageApp[MessageApp.X.ordinal()] = 1;
        $SwitchMap$com$ixlefen$fakemessages$models$MessageApp[MessageApp.TWITTER.ordinal()] = 2;
        $SwitchMap$com$ixlefen$fakemessages$models$MessageApp[MessageApp.SNAPCHAT.ordinal()] = 3;
    }

    private FontSpecSwitchMaps() {
    }
}
