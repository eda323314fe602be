/*
 * One static HashMap with raw types, shared by every user of this class.
 */
package unnamed;

import java.util.HashMap;

public abstract class ClassRegistry {
    public static final HashMap registry = new HashMap<>();
}
