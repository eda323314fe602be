/*
 * Four font choices, the last marking a font the user imported, exposed as a cached entries list.
 */
package com.ixlefen.fakemessages.models;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;


public enum TweetFont {
    SFUI,
    CHIRP,
    HELVETICA_NEUE,
    USER_IMPORTED;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
