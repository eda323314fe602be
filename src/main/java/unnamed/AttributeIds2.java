/*
 * Holds one shared array of nine theme attribute resource identifiers.
 */
package unnamed;

public abstract class AttributeIds2 {
    public static final int[] themeAttributeIds = new int[]{2130968698, 2130968699, 2130968700, 2130968701, 2130968702, 2130968703, 2130968704, 2130968705, 2130968706};
}
