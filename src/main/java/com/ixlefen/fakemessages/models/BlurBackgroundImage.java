/*
 * Four blur coverage choices, plus an entries list built once from values(), so callers can
 * iterate the options without getting a fresh copy of the array each time.
 */
package com.ixlefen.fakemessages.models;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Which part of a screenshot the blurred background image covers ("blur_background_image"
 * preference, stored by name).
 */
public enum BlurBackgroundImage {
    FULL_SCREEN, ONLY_MESSAGES, MESSAGES_AND_HEADER, MESSAGES_AND_FOOTER;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
