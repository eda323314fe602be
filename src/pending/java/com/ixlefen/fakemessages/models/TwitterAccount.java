package com.ixlefen.fakemessages.models;

import unnamed.EnumUtil;
import unnamed.ObservableList;

/**
 * Account kinds shown on a Twitter profile.
 */
public enum TwitterAccount {
    NORMAL,
    PRIVATE,
    TWITTER_BLUE;

    private static final ObservableList entries = EnumUtil.entriesOf(values());

    public static ObservableList getEntries() {
        return entries;
    }
}
