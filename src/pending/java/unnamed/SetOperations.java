/*
 * Builds new LinkedHashSet copies of a set with one element removed, one added or a collection
 * added. The input set is never modified, and copies keep its iteration order. Each result is
 * presized with MapsKt.mapCapacity from the sizes involved.
 */
package unnamed;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public abstract class SetOperations extends CoroutineBuilders {
    /**
     * Equality uses Intrinsics.areEqual, which also handles null. Because a set holds no
     * duplicates, at most one element is dropped: {a, b, c} without b gives {a, c}, and without d
     * gives a plain copy.
     */
    public static LinkedHashSet withoutElement(Set set, Object element) {
        LinkedHashSet result = new LinkedHashSet<>(MapsKt.mapCapacity(set.size()));
        Iterator iterator = set.iterator();
        boolean removed = false;
        // Only the first equal element is left out
        while (iterator.hasNext()) {
            Object item = iterator.next();
            boolean keep = true;
            if (!removed && Intrinsics.areEqual(item, element)) {
                removed = true;
                keep = false;
            }
            if (keep) {
                result.add(item);
            }
        }
        return result;
    }

    /**
     * A new element goes last, while one already present keeps its place: {a, b} with a gives {a,
     * b}, and with c gives {a, b, c}.
     */
    public static LinkedHashSet withElement(Set set, Object element) {
        LinkedHashSet result = new LinkedHashSet<>(MapsKt.mapCapacity(set.size() + 1));
        result.addAll(set);
        result.add(element);
        return result;
    }

    public static LinkedHashSet withElements(Set set, Collection elements) {
        // The capacity adds both sizes even when the two overlap, so it can exceed the final size.
        int capacity = MapsKt.mapCapacity(set.size() + elements.size());
        LinkedHashSet result = new LinkedHashSet<>(capacity);
        result.addAll(set);
        CollectionAddAll.addAllTo(elements, result);
        return result;
    }
}
