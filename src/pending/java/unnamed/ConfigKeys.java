/*
 * Holds four shared ImageTransformation constants, built once in the static initializer from 4, a
 * singleton instance, true and 1.0.
 */
package unnamed;

public abstract class ConfigKeys {

    public static final ImageTransformation FOUR_VALUE;
    public static final ImageTransformation DEFAULT_RATE;
    public static final ImageTransformation TRUE_VALUE;
    public static final ImageTransformation UNIT_VALUE;

    static {
        FOUR_VALUE = new ImageTransformation(4);
        DEFAULT_RATE = new ImageTransformation(SingletonHolder.INSTANCE);
        TRUE_VALUE = new ImageTransformation(Boolean.TRUE);
        UNIT_VALUE = new ImageTransformation(1.0);
    }
}
