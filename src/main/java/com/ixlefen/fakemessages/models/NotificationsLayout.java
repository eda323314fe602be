/*
 * Lists the two lock-screen stacking positions. getEntries returns one list, built once from
 * values() in declaration order, so TOP comes first.
 */
package com.ixlefen.fakemessages.models;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;


/**
 * Where the lock screen stacks its notifications; stored by name in fake_entity_lock_screen.notifications_layout.
 */
public enum NotificationsLayout {
    TOP,
    BOTTOM;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
