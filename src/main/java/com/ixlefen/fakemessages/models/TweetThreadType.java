/*
 * Thread modes NONE, SINGLE and MULTI, with their constants cached once as an entries list.
 */
package com.ixlefen.fakemessages.models;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;


public enum TweetThreadType {
    NONE,
    SINGLE,
    MULTI;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
