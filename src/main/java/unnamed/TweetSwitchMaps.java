/*
 * Builds lookup tables that turn an enum constant's ordinal into a fixed 1-based case number, so a
 * switch over TweetFontWeight or TweetFont can index by ordinal() and branch on a stable integer.
 * Each assignment sits in its own try that swallows NoSuchFieldError, so a constant missing at run
 * time leaves only its slot at 0, which matches no case.
 */
package unnamed;

import com.ixlefen.fakemessages.models.TweetFont;
import com.ixlefen.fakemessages.models.TweetFontWeight;

public abstract class TweetSwitchMaps {
    public static final int[] $SwitchMap$com$ixlefen$fakemessages$models$TweetFontWeight;
    public static final int[] $SwitchMap$com$ixlefen$fakemessages$models$TweetFont;

    static {
        // Sized by values() so every ordinal has a slot; BOLD, for example, maps to 4 whatever its
        // ordinal is.
        int[] weightMap = new int[TweetFontWeight.values().length];
        try {
            weightMap[TweetFontWeight.REGULAR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            weightMap[TweetFontWeight.MEDIUM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            weightMap[TweetFontWeight.SEMIBOLD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            weightMap[TweetFontWeight.BOLD.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ixlefen$fakemessages$models$TweetFontWeight = weightMap;
        // The font table is filled the same way, CHIRP 1 through HELVETICA_NEUE 3.
        int[] fontMap = new int[TweetFont.values().length];
        try {
            fontMap[TweetFont.CHIRP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            fontMap[TweetFont.SFUI.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            fontMap[TweetFont.HELVETICA_NEUE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ixlefen$fakemessages$models$TweetFont = fontMap;
    }
}
