package com.ixlefen.fakemessages.models;

import unnamed.EnumUtil;
import unnamed.ObservableList;

/**
 * Where a message tail is drawn; NONE means no tail.
 */
public enum TailMessagePosition {
    TOP,
    BOTTOM,
    NONE;

    private static final ObservableList entries = EnumUtil.entriesOf(values());

    public static ObservableList getEntries() {
        return entries;
    }
}
