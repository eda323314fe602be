/*
 * Three plain drawing modes that a bubble renderer chooses between; the constants carry no data.
 */
package com.ixlefen.fakemessages.models;

/**
 * How a Messenger bubble's background is drawn: filled in the bubble colour, only outlined in
 * grey (a bubble of emoji only with a reply), or left clear.
 */
public enum BackgroundStyle {
    NORMAL,
    GRAY_STROKE,
    CLEAR
}
