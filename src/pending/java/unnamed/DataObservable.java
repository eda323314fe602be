/*
 * Broadcasts adapter data changes to registered DataObserver instances, and each notify method
 * forwards its arguments unchanged. Every loop walks the observers from last to first. An observer
 * that unregisters itself during its callback therefore removes an entry already visited, and no
 * other observer is skipped.
 */
package unnamed;

import android.database.Observable;

public final class DataObservable extends Observable {
    public final boolean hasObservers() {
        return !this.mObservers.isEmpty();
    }

    public final void notifyChanged() {
        for (int i = this.mObservers.size() - 1; i >= 0; i--) {
            ((DataObserver) this.mObservers.get(i)).onChanged();
        }
    }

    /**
     * A move always covers one item, so the item count passed on is fixed at 1.
     */
    public final void notifyItemMoved(int i, int i2) {
        for (int size = this.mObservers.size() - 1; size >= 0; size--) {
            ((DataObserver) this.mObservers.get(size)).onItemRangeMoved(i, i2, 1);
        }
    }

    public final void notifyItemRangeChanged(int i, int i2, Object obj) {
        for (int size = this.mObservers.size() - 1; size >= 0; size--) {
            ((DataObserver) this.mObservers.get(size)).onItemRangeChanged(i, i2, obj);
        }
    }

    public final void notifyItemRangeInserted(int i, int i2) {
        for (int size = this.mObservers.size() - 1; size >= 0; size--) {
            ((DataObserver) this.mObservers.get(size)).onItemRangeInserted(i, i2);
        }
    }

    public final void notifyItemRangeRemoved(int i, int i2) {
        for (int size = this.mObservers.size() - 1; size >= 0; size--) {
            ((DataObserver) this.mObservers.get(size)).onItemRangeRemoved(i, i2);
        }
    }

    public final void notifyStateRestorationPolicyChanged() {
        for (int size = this.mObservers.size() - 1; size >= 0; size--) {
            ((DataObserver) this.mObservers.get(size)).onStateRestorationPolicyChanged();
        }
    }
}
