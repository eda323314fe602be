/*
 * Seven contexts in which a user picker is opened, each with a rule for how many users may be
 * chosen.
 */
package com.ixlefen.fakemessages.models;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;


public enum UserPickerType {
    STORY,
    POST,
    VIEW_PROFILE,
    FEED,
    COMMENT,
    STATUS,
    STATUS_REPOST;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }

    /**
     * STORY is the only constant that allows multiple selection; the other six report single
     * selection.
     */
    public final boolean isSingleSelection() {
        return this != STORY;
    }
}
