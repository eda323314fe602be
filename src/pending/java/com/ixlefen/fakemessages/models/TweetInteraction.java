package com.ixlefen.fakemessages.models;

import unnamed.EnumUtil;
import unnamed.ObservableList;

/**
 * Interaction counters shown on a tweet, in display order.
 */
public enum TweetInteraction {
    REPOSTS,
    QUOTES,
    LIKE,
    BOOKMARKS;

    private static final ObservableList entries = EnumUtil.entriesOf(values());

    public static ObservableList getEntries() {
        return entries;
    }
}
