/*
 * Holds one constant in a shared one-element int array named ATTRS.
 */
package unnamed;

public abstract class AttrIds {
    public static final int[] ATTRS = {2130968729};
}
