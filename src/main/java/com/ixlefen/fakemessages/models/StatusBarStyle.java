/*
 * Lists the three content styles a status bar can take, with a cached read-only entries list for
 * iteration.
 */
package com.ixlefen.fakemessages.models;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;


public enum StatusBarStyle {
    DarkContent,
    LightContent,
    Default;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
