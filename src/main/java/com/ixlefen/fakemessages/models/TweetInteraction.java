/*
 * Four interaction kinds, reposts, quotes, like and bookmarks, with the constants cached as an
 * entries list.
 */
package com.ixlefen.fakemessages.models;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;


public enum TweetInteraction {
    REPOSTS,
    QUOTES,
    LIKE,
    BOOKMARKS;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
