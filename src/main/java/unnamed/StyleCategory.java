/*
 * Declares four constants with no fields or methods of their own.
 */
package unnamed;

public enum StyleCategory {
    DIMENSION,
    TEXT_SIZE,
    PADDING_TOP,
    SPECIAL
}
