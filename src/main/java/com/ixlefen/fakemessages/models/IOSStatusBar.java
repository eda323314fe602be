/*
 * Five status bar looks, with a Converter that writes a constant as its declared name.
 */
package com.ixlefen.fakemessages.models;

/**
 * The iOS status bar a screen imitates: none, the old bar, the rabbit-ear bar, or the dynamic
 * island bar (Pro Max size drawn a little larger). Stored by name.
 */
public enum IOSStatusBar {
    NONE,
    OLD,
    RABBIT,
    DYNAMIC_ISLAND,
    DYNAMIC_ISLAND_PRO_MAX;

    /**
     * Room conversion of the status_bar column: the constant's name.
     */
    public static final class Converter {
        /**
         * Gives the declared name, so DYNAMIC_ISLAND_PRO_MAX gives "DYNAMIC_ISLAND_PRO_MAX"; a
         * null argument throws NullPointerException.
         */
        public final String toString(IOSStatusBar statusBar) {
            return statusBar.name();
        }
    }
}
