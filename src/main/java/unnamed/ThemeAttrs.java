/*
 * Fixed attribute id arrays: one holds a single id and the other holds two.
 */
package unnamed;

public abstract class ThemeAttrs {
    public static final int[] ATTRS_PRIMARY = new int[]{2130969335};
    public static final int[] ATTRS_SECONDARY = new int[]{2130969330, 2130969333};
}
