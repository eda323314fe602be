/*
 * Names a post's audience and converts it for Room, storing the constant's name. getEntries
 * returns one list, built once in declaration order.
 */
package com.ixlefen.fakemessages.models;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;


/**
 * Audience of a post or status (the icon beside its date; HIDE shows none); stored by name in the
 * privacy columns, whose default is 'PUBLIC'.
 */
public enum Privacy {
    PUBLIC,
    FRIENDS,
    CUSTOM,
    HIDE;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }

    /**
     * Room conversion of the privacy column: the constant's name and back.
     */
    public static final class TypeConverter {
        public final String privacyToString(Privacy privacy) {
            return privacy.name();
        }

        public final Privacy fromStringToPrivacy(String value) {
            // Enum.valueOf needs an exact name match: a stored 'public' in lower case throws
            // IllegalArgumentException, and a null value throws NullPointerException.
            return Privacy.valueOf(value);
        }
    }
}
