package com.ixlefen.fakemessages.models;

import unnamed.EnumUtil;
import unnamed.ObservableList;

/**
 * Contexts in which users are picked.
 */
public enum UserPickerType {
    STORY,
    POST,
    VIEW_PROFILE,
    FEED,
    COMMENT,
    STATUS,
    STATUS_REPOST;

    private static final ObservableList entries = EnumUtil.entriesOf(values());

    public static ObservableList getEntries() {
        return entries;
    }

    /**
     * STORY is the only type allowing more than one user to be picked.
     */
    public final boolean isSingleSelection() {
        return this != STORY;
    }
}
