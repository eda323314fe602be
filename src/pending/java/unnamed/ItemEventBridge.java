/*
 * Turns ItemEventCallback callbacks into calls on an ItemEventListener. Each callback wraps its
 * PreferenceDatabase item in a new ItemEvent. Updates go through onItemRangeChanged so they reach
 * dispatchRangeChanged with the same bounds. A removal also stores the item on the listener.
 */
package unnamed;

public final class ItemEventBridge extends ItemEventCallback {
    public final ItemEventListener listener;

    public ItemEventBridge(ItemEventListener listener, int code) {
        super(code, 3);
        this.listener = listener;
    }

    @Override
    public final void onItemInserted(PreferenceDatabase item) {
        ItemEvent event = new ItemEvent(item);
        this.listener.dispatchInserted(event);
    }

    @Override
    public final void onItemUpdated(PreferenceDatabase item, int from, int to) {
        // Sends updates through the range-changed path with the same from and to values.
        this.onItemRangeChanged(item, from, to);
    }

    @Override
    public final void onItemRemoved(PreferenceDatabase item) {
        ItemEvent event = new ItemEvent(item);
        this.listener.dispatchRemoved(event);
        // Stored after dispatch, so handlers running inside dispatchRemoved still see the previous
        // removedItem.
        this.listener.removedItem = item;
    }

    @Override
    public final void onItemRangeChanged(PreferenceDatabase item, int from, int to) {
        ItemEvent event = new ItemEvent(item);
        this.listener.dispatchRangeChanged(event, from, to);
    }
}
