/*
 * Three account kinds, starting with NORMAL and PRIVATE, exposed in declaration order through a
 * cached entries list.
 */
package com.ixlefen.fakemessages.models;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;


public enum TwitterAccount {
    NORMAL,
    PRIVATE,
    TWITTER_BLUE;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
