/*
 * Two call kinds, with an EnumEntries list made once at class load from values() and returned by
 * getEntries.
 */
package com.ixlefen.fakemessages.models;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Whether a call message is a voice or a video call; stored by name.
 */
public enum CallType {
    AUDIO,
    VIDEO;

    private static final EnumEntries<CallType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<CallType> getEntries() {
        return $ENTRIES;
    }
}
