/*
 * Enumerates eleven kinds of chat message, from text and photos through stickers, replies, audio
 * and calls to system lines, and caches their entries once from values().
 */
package com.ixlefen.fakemessages.models;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MessageKind {

    TEXT,
    PHOTO,
    STICKER,
    GIPHY_STICKER,
    REPLY_MESSAGE,
    REPLY_STATUS,
    AUDIO,
    MISSED_CALL,
    CALL,
    VIEW_ONCE_MEDIA,
    SYSTEM;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
