/*
 * Exposes one instance through INSTANCE, created once when the class is first initialized.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class EmptyRegistry {

    public static final EmptyRegistry INSTANCE;

    static {
        EmptyRegistry registry = new EmptyRegistry();
        new LinkedHashMap<>();
        INSTANCE = registry;
    }

}
