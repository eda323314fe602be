package com.ixlefen.fakemessages.models;

import unnamed.EnumUtil;
import unnamed.ObservableList;

/**
 * Weight choices for tweet text, lightest first.
 */
public enum TweetFontWeight {
    REGULAR,
    MEDIUM,
    SEMIBOLD,
    BOLD;

    private static final ObservableList entries = EnumUtil.entriesOf(values());

    public static ObservableList getEntries() {
        return entries;
    }
}
