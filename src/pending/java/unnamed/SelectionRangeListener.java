/*
 * Callback run when a selectable item is chosen. It sets the shared selection flag and slices the
 * shared item list from the last consumed index through the chosen item. It then advances that
 * index and passes the item's destination, the bundle, the item and the slice to the handler.
 * Because the flag and index are shared references, successive invocations over the same
 * references continue where the previous one stopped.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.Unit;

public final class SelectionRangeListener implements Block {
    public final SelectionHandler handler;
    public final Bundle bundle;
    public final BooleanRef selectionChanged;
    public final IntRef indexRef;
    public final ArrayList items;

    public SelectionRangeListener(BooleanRef booleanRef, ArrayList arrayList, IntRef intRef, SelectionHandler selectionHandler, Bundle bundle) {
        this.selectionChanged = booleanRef;
        this.items = arrayList;
        this.indexRef = intRef;
        this.handler = selectionHandler;
        this.bundle = bundle;
    }

    @Override
    public final Object invoke(Object obj) {
        SelectableItem item = (SelectableItem) obj;
        item.getClass();
        this.selectionChanged.value = true;
        ArrayList arrayList = this.items;
        int indexOf = arrayList.indexOf(item);
        List subList;
        if (indexOf != -1) {
            // Take the items since the last handled one and move the start past this item
            IntRef indexRef = this.indexRef;
            // Example: a stored index of 2 and an item at index 4 give subList(2, 5), holding
            // items 2 to 4, and the index becomes 5. subList throws if the item sits more than one
            // place before the stored index. The slice is a view backed by items.
            int end = indexOf + 1;
            subList = arrayList.subList(indexRef.value, end);
            indexRef.value = end;
        } else {
            // An item not found in the list gives an empty slice and leaves the stored index
            // unchanged.
            subList = EmptyList.INSTANCE;
        }
        this.handler.handle(item.destination, this.bundle, item, subList);
        return Unit.INSTANCE;
    }
}
