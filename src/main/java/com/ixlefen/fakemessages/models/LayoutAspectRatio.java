/*
 * Two sizing modes and an EnumEntries list built once from values(); AUTO is declared first, so
 * its ordinal is 0 and it comes first in getEntries.
 */
package com.ixlefen.fakemessages.models;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;


/**
 * How a message image is sized: AUTO keeps the image's own aspect, THREE_FOURTHS crops it to width 3 : height 4; stored by name in layout_aspect_ratio.
 */
public enum LayoutAspectRatio {
    AUTO,
    THREE_FOURTHS;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
