/*
 * Lists the two ways a post lays out its reactions. getEntries returns one list, built once from
 * values(), with INLINE first.
 */
package com.ixlefen.fakemessages.models;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;


/**
 * How a post shows its reactions: each one inline, or one summary row; stored by name in reactions_layout.
 */
public enum ReactionsLayout {
    INLINE,
    SUMMARY;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
