package com.ixlefen.fakemessages.models;

import unnamed.EnumUtil;
import unnamed.ObservableList;

/**
 * Fonts for tweets; USER_IMPORTED stands for a font the user supplies.
 */
public enum TweetFont {
    SFUI,
    CHIRP,
    HELVETICA_NEUE,
    USER_IMPORTED;

    private static final ObservableList entries = EnumUtil.entriesOf(values());

    public static ObservableList getEntries() {
        return entries;
    }
}
