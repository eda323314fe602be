/*
 * Three options, VIEW_QUOTES, VIEW_ACTIVITY and NONE, each mapped to a label resource.
 */
package com.ixlefen.fakemessages.models;

import com.ixlefen.fakemessages.R;

import kotlin.NoWhenBranchMatchedException;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum XViewQuotes {
    VIEW_QUOTES,
    VIEW_ACTIVITY,
    NONE;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }

    /**
     * NONE also has a label resource, so a picker can list all three entries with text.
     */
    public final int getStringRes() {
        switch (this) {
            case VIEW_QUOTES:
                return R.string.view_quotes;
            case VIEW_ACTIVITY:
                return R.string.view_activity;
            case NONE:
                return R.string.none;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
