/*
 * Holds three single-entry arrays of Android attribute IDs; the first two arrays are identical.
 */
package unnamed;

public abstract class StateAttributes {
    public static final int[] ATTRS_PRIMARY = {16842755};
    public static final int[] ATTRS_SECONDARY = {16842755};
    public static final int[] ATTRS_TINT = {2130969087};
}
