/*
 * Two text scale choices, ORIGINAL and THINNER, in that ordinal order.
 */
package unnamed;

public enum TextScale {
    ORIGINAL,
    THINNER;

    TextScale() {
    }
}
