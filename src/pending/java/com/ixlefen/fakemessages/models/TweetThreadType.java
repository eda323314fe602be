package com.ixlefen.fakemessages.models;

import unnamed.EnumUtil;
import unnamed.ObservableList;

/**
 * Thread layout of a tweet: none, single or multi.
 */
public enum TweetThreadType {
    NONE,
    SINGLE,
    MULTI;

    private static final ObservableList entries = EnumUtil.entriesOf(values());

    public static ObservableList getEntries() {
        return entries;
    }
}
