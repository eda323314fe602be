/*
 * Nine plain constants naming colour targets, several in left and right pairs, with no data
 * attached.
 */
package com.ixlefen.fakemessages.models;

/**
 * Which part of a chat a stored custom colour paints; stored by name in the colour table.
 */
public enum ColorType {
    BACKGROUND_LEFT,
    BACKGROUND_RIGHT,
    TEXT_LEFT,
    TEXT_RIGHT,
    NAME_LEFT,
    STATUS,
    CHECKMARK,
    CHECKMARK_RIGHT,
    TIME_SEPARATOR
}
