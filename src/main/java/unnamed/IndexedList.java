package unnamed;

import java.util.List;
import java.util.RandomAccess;

/**
 * Marker interface for a list that supports {@link RandomAccess}.
 */
public interface IndexedList extends List, RandomAccess {
}
