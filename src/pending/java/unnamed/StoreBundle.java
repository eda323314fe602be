/*
 * Holds four stores that each instance creates at construction. The fields are final, so the
 * references never change, but the stores' contents can.
 */
package unnamed;

import android.util.SparseArray;

public final class StoreBundle {
    public final ObjectStore firstStore = new ObjectStore(0);
    public final SparseArray sparseStore = new SparseArray();
    public final IdListMultimap stateStore = new IdListMultimap(null);
    public final ObjectStore secondStore = new ObjectStore(0);
}
