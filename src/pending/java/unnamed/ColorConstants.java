/*
 * Shares one IntRange built from 0, 255 and a step of 1.
 */
package unnamed;

public abstract class ColorConstants {
    public static final IntRange CHANNEL_RANGE = new IntRange(0, 255, 1);
}
