/*
 * Three image shapes, with a shared entries list and a Converter that maps each constant to its
 * name and back.
 */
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

    /**
     * Room conversion of the image_orientation column: the constant's name and back.
     */
    public static final class Converter {
        /**
         * valueOf needs the exact constant name: "SQUARE" gives SQUARE, while "square" or an
         * unknown name throws IllegalArgumentException and null throws NullPointerException.
         */
        public final ImageOrientation fromString(String string) {
            return ImageOrientation.valueOf(string);
        }

        /**
         * The inverse of fromString, so a value written here reads back as the same constant;
         * renaming a constant would make earlier values fail in fromString.
         */
        public final String toString(ImageOrientation orientation) {
            return orientation.name();
        }
    }
}
