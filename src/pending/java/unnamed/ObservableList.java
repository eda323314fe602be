/*
 * Interface joining List with LazyIteratorMarker; it declares no members of its own.
 */
package unnamed;

import java.util.List;

public interface ObservableList extends List, LazyIteratorMarker {
}
