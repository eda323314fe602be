/*
 * Constant arrays of attribute resource IDs, grouped for styled-attribute lookups.
 */
package unnamed;

public abstract class ResourceIds {
    public static final int[] THEME_ATTRS = {16842755, 2130968578, 2130969079, 2130969080, 2130970159};
    public static final int[] TINT_ATTRS = {2130969777};
    public static final int[] SECONDARY_ATTRS = {2130969339};
}
