/*
 * Seven delivery states and an entries list built once from values(); getEntries hands out that
 * list, so anything iterating it sees the states in this declaration order.
 */
package com.ixlefen.fakemessages.models;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Delivery state of a sent message, stored by name. CUSTOM shows a text of the user's own.
 */
public enum MessageStatus {
    SENDING,
    SENT,
    DELIVERY,
    SINGLE_BLUE_TICK,
    SEEN,
    FAILED,
    CUSTOM;

    private static final EnumEntries<MessageStatus> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<MessageStatus> getEntries() {
        return $ENTRIES;
    }
}
