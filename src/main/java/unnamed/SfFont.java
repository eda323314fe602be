/*
 * The constant names are the values the sf_font columns hold, so renaming a constant changes what
 * is stored.
 */
package unnamed;

/**
 * San Francisco system font family a chat's messages are drawn in (SF UI is the default); stored
 * by name in the sf_font columns.
 */
public enum SfFont {
    SFUI,
    SFPRO,
    SFPRO_DISPLAY
}
