/*
 * Four weight options from REGULAR to BOLD, in declaration order, exposed through a cached entries
 * list.
 */
package com.ixlefen.fakemessages.models;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;


public enum TweetFontWeight {
    REGULAR,
    MEDIUM,
    SEMIBOLD,
    BOLD;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
