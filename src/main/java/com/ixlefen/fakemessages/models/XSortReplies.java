/*
 * Six reply-sorting choices, three long forms prefixed MOST_ and three short forms, each mapped by
 * getText to a string resource.
 */
package com.ixlefen.fakemessages.models;

import com.ixlefen.fakemessages.R;

import kotlin.NoWhenBranchMatchedException;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum XSortReplies {
    MOST_RECENT,
    MOST_RELEVANT,
    MOST_LIKED,
    RELEVANT,
    RECENT,
    LIKED;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }

    /**
     * The order of the cases differs from the declaration, which has no effect on the result;
     * LIKED maps to the resource named likes.
     */
    public final int getText() {
        switch (this) {
            case MOST_RELEVANT:
                return R.string.most_relevant_replies;
            case MOST_RECENT:
                return R.string.most_recent_replies;
            case MOST_LIKED:
                return R.string.most_liked_replies;
            case RELEVANT:
                return R.string.relevant;
            case RECENT:
                return R.string.recent;
            case LIKED:
                return R.string.likes;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
