/*
 * Ties one keyed result registration in a saved-state store to a lifecycle. On start it registers
 * the contract and callback under the key, then delivers any result queued in the pending map and
 * any SavedResult found in the restored bundle, parsing the latter through the contract. On stop
 * only the observer entry is dropped; on destroy the key is removed from the store entirely.
 */
package unnamed;

import android.os.Bundle;

import java.util.Map;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

public final class SavedStateLifecycleObserver implements LifecycleEventObserver {
    public final Consumer2 callback;
    public final String key;
    public final SavedStateStore store;
    public final ResultContract contract;

    public SavedStateLifecycleObserver(SavedStateStore savedStateStore, String str, Consumer2 consumer2, ResultContract resultContract) {
        this.store = savedStateStore;
        this.key = str;
        this.callback = consumer2;
        this.contract = resultContract;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        SavedStateStore savedStateStore = this.store;
        Map map = savedStateStore.observers;
        String str = this.key;

        if (Lifecycle.Event.ON_START == event) {
            map.put(str, new ObserverEntry(this.contract, this.callback));
            if (savedStateStore.pending.containsKey(str)) {
                Object result = savedStateStore.pending.get(str);
                // The pending entry is removed before the callback runs, so each queued result is
                // delivered only once.
                savedStateStore.pending.remove(str);
                this.callback.accept(result);
            }

            Bundle bundle = savedStateStore.restoredState;
            // This check also runs after a pending result was delivered, so a single start can
            // invoke the callback twice.
            SavedResult pendingResult = (SavedResult) IntHasher.getParcelable(bundle, str, SavedResult.class);
            if (pendingResult != null) {
                // Removing the saved entry keeps a later start from delivering the same result
                // again.
                bundle.remove(str);
                this.callback.accept(this.contract.parseResult(pendingResult.resultCode, pendingResult.data));
                return;
            }
            return;
        }

        if (Lifecycle.Event.ON_STOP == event) {
            // Stopping removes only the observer mapping, so the key stays known to the store
            // until destroy.
            map.remove(str);
        } else if (Lifecycle.Event.ON_DESTROY == event) {
            savedStateStore.remove(str);
        }
    }
}
