/*
 * Enumerates four media picker styles and caches their entries list once from values().
 */
package com.ixlefen.fakemessages.models;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MediaPickerStyle {

    SYSTEM,
    PICTURE_SELECTOR,
    LPHOTOPICKER,
    EMBEDDED;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
