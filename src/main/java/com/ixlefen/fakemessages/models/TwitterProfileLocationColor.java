/*
 * Two color choices, BLUE and GRAY, each of which getColor maps to a color resource id.
 */
package com.ixlefen.fakemessages.models;

import com.ixlefen.fakemessages.R;

import kotlin.NoWhenBranchMatchedException;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TwitterProfileLocationColor {
    BLUE,
    GRAY;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }

    /**
     * Returns a resource id, not a color value, so callers must resolve it, for example through a
     * Context, before painting with it.
     */
    public final int getColor() {
        int colorRes;
        switch (this) {
            case BLUE:
                colorRes = R.color.twitter_teal;
                break;
            case GRAY:
                colorRes = R.color.twitter_gray;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return colorRes;
    }
}
