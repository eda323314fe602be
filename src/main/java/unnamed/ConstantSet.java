/*
 * HashSet copied from the collection given at construction, with a public constant DEFAULT_VALUE
 * of 0.
 */
package unnamed;

import java.util.Collection;
import java.util.HashSet;

public final class ConstantSet extends HashSet
{
    public static final int DEFAULT_VALUE;
    
    static {
        DEFAULT_VALUE = 0;
    }
    
    public ConstantSet(final Collection collection) {
        super(collection);
    }
}
