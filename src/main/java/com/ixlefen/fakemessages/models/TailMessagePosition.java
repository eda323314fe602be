/*
 * Three tail positions, TOP, BOTTOM and NONE, exposed as a cached entries list in declaration
 * order.
 */
package com.ixlefen.fakemessages.models;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;


public enum TailMessagePosition {
    TOP,
    BOTTOM,
    NONE;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
