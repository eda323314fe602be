/*
 * Builds lookup arrays at class load that map an enum constant's ordinal to a small case number,
 * so a switch over the enum can branch on fixed integers. Each array is sized to its enum's
 * constant count, and any slot left unset keeps 0. The static block runs once, before the public
 * field can be read.
 */
package unnamed;

import com.ixlefen.fakemessages.models.MessageApp;

/**
 * Switch-case tables keyed by enum ordinal. Each catch skips a constant missing at runtime without
 * aborting initialization.
 */
public abstract class EnumSwitchMaps5 {
    /**
     * Indexed by MessageApp.ordinal(): a switch on WHATSAPP reads 1 and takes the first case,
     * while an app with no entry reads 0.
     */
    public static final int[] $SwitchMap$com$ixlefen$fakemessages$models$MessageApp;

    static {
        // Positions here are fixed numbers, not ordinals looked up at runtime. Case numbers 1 to
        // 15 follow the order of the statements below, so slot 6 gets case 3 and slot 2 gets case
        // 13.
        int[] itemTypeMap = new int[MessageItemType.values().length];
        try {
            itemTypeMap[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            itemTypeMap[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            itemTypeMap[6] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            itemTypeMap[7] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            itemTypeMap[8] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            itemTypeMap[9] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            itemTypeMap[3] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            itemTypeMap[11] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            itemTypeMap[13] = 9;
        } catch (NoSuchFieldError e) {
        }
        try {
            itemTypeMap[14] = 10;
        } catch (NoSuchFieldError e) {
        }
        try {
            itemTypeMap[15] = 11;
        } catch (NoSuchFieldError e) {
        }
        try {
            itemTypeMap[12] = 12;
        } catch (NoSuchFieldError e) {
        }
        try {
            itemTypeMap[2] = 13;
        } catch (NoSuchFieldError e) {
        }
        try {
            itemTypeMap[4] = 14;
        } catch (NoSuchFieldError e) {
        }
        try {
            itemTypeMap[5] = 15;
        } catch (NoSuchFieldError e) {
        }
        // Case numbers for WhatsApp, Messenger, Instagram and Threads, in that order. Other apps
        // stay 0 and fall to the default branch.
        int[] messageAppMap = new int[MessageApp.values().length];
        try {
            messageAppMap[MessageApp.WHATSAPP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            messageAppMap[MessageApp.MESSENGER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            // If INSTAGRAM were absent, this lookup fails on its own: WHATSAPP and MESSENGER keep
            // 1 and 2, and THREADS still gets 4.
            messageAppMap[MessageApp.INSTAGRAM.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            messageAppMap[MessageApp.THREADS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        // Only the message-app table is published through the field.
        $SwitchMap$com$ixlefen$fakemessages$models$MessageApp = messageAppMap;
    }
}
