/*
 * Three plain background kinds; MessengerTheme.headerBackgroundColor tests for IMAGE.
 */
package com.ixlefen.fakemessages.models;

/**
 * How a chat theme paints the background: one colour, a gradient, or a picture (which makes
 * the rows and bars clear so it shows through).
 */
public enum MessengerThemeType {
    SOLID_COLOR,
    GRADIENT,
    IMAGE
}
