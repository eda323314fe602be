/*
 * Builds a table from MessageApp ordinal to a fixed case number from 1 to 12. Each number is keyed
 * by constant rather than position, so reordering the enum leaves each app's number unchanged; for
 * example, X always maps to 7. Constants not listed keep 0.
 */
package unnamed;

import com.ixlefen.fakemessages.models.MessageApp;

public abstract class MessageAppOrdinalMap {
    public static final int[] $SwitchMap$com$ixlefen$fakemessages$models$MessageApp;

    static {
        int[] is = new int[MessageApp.values().length];
        // Each assignment has its own try, so a constant missing at run time raises
        // NoSuchFieldError for that entry alone; that entry stays 0 and the rest are still filled.
        try {
            is[MessageApp.WHATSAPP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[MessageApp.MESSENGER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[MessageApp.MESSAGES.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[MessageApp.INSTAGRAM.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[MessageApp.TELEGRAM.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[MessageApp.TWITTER.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[MessageApp.X.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[MessageApp.LINE.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[MessageApp.KAKAOTALK.ordinal()] = 9;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[MessageApp.SNAPCHAT.ordinal()] = 10;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[MessageApp.THREADS.ordinal()] = 11;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[MessageApp.TINDER.ordinal()] = 12;
        } catch (NoSuchFieldError e) {
        }
        // The field is set once, after all twelve entries are written.
        $SwitchMap$com$ixlefen$fakemessages$models$MessageApp = is;
    }
}
