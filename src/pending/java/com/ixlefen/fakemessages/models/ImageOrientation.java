package com.ixlefen.fakemessages.models;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;


/**
 * Shape of a feed post's image; stored by name in fake_entity_feed.image_orientation.
 */
public enum ImageOrientation {
    LANDSCAPE,
    PORTRAIT,
    SQUARE;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
