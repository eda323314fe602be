/*
 * Holds one shared constant, DEFAULT_INDEX, set to zero when the class loads.
 */
package unnamed;

import java.util.ArrayList;

public abstract class DefaultValues {
    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
        new ArrayList<>();
        new ArrayList<>();
    }
}
