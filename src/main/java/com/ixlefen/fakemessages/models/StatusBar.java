/*
 * Defines four status bar variants and exposes them as a Kotlin EnumEntries list.
 */
package com.ixlefen.fakemessages.models;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum StatusBar {
    NONE, OLD, RABBIT, DYNAMIC_ISLAND;

    /**
     * Built once from values(), so getEntries returns this same list each call.
     */
    private static final EnumEntries<StatusBar> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<StatusBar> getEntries() {
        return $ENTRIES;
    }
}
