/*
 * Six text weights from LIGHT to HEAVY, each mapped to a numeric font weight and to a successor
 * one step heavier. getFontWeight gives 300 to 800, and getNext stops advancing once HEAVY is
 * reached.
 */
package com.ixlefen.fakemessages.models;

import kotlin.NoWhenBranchMatchedException;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TextStyle {
    LIGHT,
    NORMAL,
    MEDIUM,
    SEMIBOLD,
    BOLD,
    HEAVY;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }

    /**
     * Each step down the declaration adds 100; for example SEMIBOLD, the fourth constant, gives
     * 600.
     */
    public final int getFontWeight() {
        switch (this) {
            case LIGHT:
                return 300;
            case NORMAL:
                return 400;
            case MEDIUM:
                return 500;
            case SEMIBOLD:
                return 600;
            case BOLD:
                return 700;
            case HEAVY:
                return 800;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Does not wrap: HEAVY returns itself, so repeated calls from LIGHT reach HEAVY after five
     * steps and then stop changing.
     */
    public final TextStyle getNext() {
        switch (this) {
            case LIGHT:
                return TextStyle.NORMAL;
            case NORMAL:
                return TextStyle.MEDIUM;
            case MEDIUM:
                return TextStyle.SEMIBOLD;
            case SEMIBOLD:
                return TextStyle.BOLD;
            case BOLD:
                return TextStyle.HEAVY;
            case HEAVY:
                return TextStyle.HEAVY;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
