package com.ixlefen.fakemessages.models;

import unnamed.EnumEntryList;
import unnamed.EnumEntryLists;

/**
 * Selects which media picker is shown. The entries list follows declaration order.
 */
public enum MediaPickerStyle {

    SYSTEM,
    PICTURE_SELECTOR,
    LPHOTOPICKER,
    EMBEDDED;

    /**
     * Built once from values(), so reordering constants changes the order callers iterate in.
     */
    private static final EnumEntryList entries = EnumEntryLists.of(values());

    public static EnumEntryList getEntries() {
        return entries;
    }
}
