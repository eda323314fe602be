/*
 * Presents a collection as a Set by passing it to the dramerex.j64 constructor.
 */
package unnamed;

import java.util.Collection;
import java.util.Set;

public final class CollectionBackedSet extends dramerex.j64 implements Set {

    public CollectionBackedSet(Collection collection) {
        super(collection);
    }

}
