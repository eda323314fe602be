/*
 * Lists twenty-four message modifiers, covering edit, swap, copy and delete, flag toggles, photo
 * captions, replies, time and color, and moving up or down. The entries list is built once from
 * values() in declaration order.
 */
package com.ixlefen.fakemessages.models;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MessageModifier {

    EDIT,
    SWAP,
    DUPLICATE,
    COPY,
    DELETE,
    TOGGLE_EDITED,
    TOGGLE_PINNED,
    PIN_ON_TOP,
    TOGGLE_DELETED,
    TOGGLE_FORWARDED,
    TIME_SEPARATOR,
    ADD_PHOTO_CAPTION,
    EDIT_PHOTO_CAPTION,
    DELETE_PHOTO_CAPTION,
    MARK_AS_STICKER,
    MARK_AS_PHOTO,
    ASSIGN_EMOJI,
    STATUS,
    REPLY,
    DELETE_REPLY,
    TIME,
    COLOR,
    MOVE_UP,
    MOVE_DOWN;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
