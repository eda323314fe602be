/*
 * Two fixed Alignment instances, left and right, with no fields of their own.
 */
package unnamed;

public final class LeftRightAlignment extends Alignment {
    public static final LeftRightAlignment left = new LeftRightAlignment();
    public static final LeftRightAlignment right = new LeftRightAlignment();
}
