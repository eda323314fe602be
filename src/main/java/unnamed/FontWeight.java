/*
 * Six weights declared lightest first, so LIGHT has ordinal 0 and HEAVY ordinal 5.
 */
package unnamed;

/**
 * The font weights that a story's advanced font set holds one font for, lightest first.
 */
public enum FontWeight {
    LIGHT,
    REGULAR,
    MEDIUM,
    SEMIBOLD,
    BOLD,
    HEAVY
}
