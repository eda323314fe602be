/*
 * Pairs each markup style with its symbol string. One string serves as both the opener and the
 * closer, so **hi** marks hi as BOLD. getEntries returns BOLD, ITALIC, STRIKE in that order.
 */
package com.ixlefen.fakemessages.models.text_format;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** The message markup styles and the symbols that enclose each: **bold**, __italic__, ~~strike~~. */
public enum TextFormatType {
    BOLD("**"), ITALIC("__"), STRIKE("~~");

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    private final String startEndSymbols;

    TextFormatType(String startEndSymbols) {
        this.startEndSymbols = startEndSymbols;
    }

    public final String getStartEndSymbols() {
        return startEndSymbols;
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
