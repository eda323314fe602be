/*
 * Merges saved state for a set of handles into one Bundle. restoreState takes this provider's
 * earlier state from the registry once and keeps it. getBundle combines that kept state with each
 * handle's current non-empty state under its key, then clears the restored flag. The handle map is
 * built lazily from the ViewModelStoreOwner.
 */
package unnamed;
import androidx.lifecycle.ViewModelStoreOwner;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;
import java.util.Set;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class SavedStateHolder implements BundleProvider {

   @NonNull
   public final SavedStateRegistry registry;
   @NonNull
   public final Lazy handlesProvider;
   /**
    * Makes restoreState a no-op until the next getBundle resets it.
    */
   public boolean restored;
   @Nullable
   public Bundle restoredState;

   public SavedStateHolder(@NonNull final SavedStateRegistry registry, @NonNull final ViewModelStoreOwner viewModelStoreOwner) {
      this.registry = registry;
      // Not built until getValue is first called, which restoreState does only after restoredState
      // is ready.
      handlesProvider = LazyKt.lazy(() ->
              new OrderedMapHolder(viewModelStoreOwner));
   }

   @NonNull
   @Override
   public final Bundle getBundle() {
      final Bundle bundle = androidx.core.os.BundleKt.bundleOf((kotlin.Pair[])new kotlin.Pair[0]);
      if (restoredState != null) {
         bundle.putAll(restoredState);
      }
      for (final Map.Entry entry : (Set<Map.Entry>) ((OrderedMapHolder) handlesProvider.getValue()).handles.entrySet()) {
         final String key = (String) entry.getKey();
         final Bundle savedState = ((HandleStateProvider) ((HandleEntry) entry.getValue()).holder.savedStateProvider).getBundle();
         // Empty handle states are skipped, so they add no key to the bundle.
         if (!savedState.isEmpty()) {
            // Handle state is written after the kept state, so when a key matches, the handle's
            // state replaces the kept value.
            bundle.putBundle(key, savedState);
         }
      }
      // Cleared so that a later restoreState reads from the registry again.
      restored = false;
      return bundle;
   }

   public final void restoreState() {
      if (restored) {
         return;
      }
      // Consuming removes the state from the registry, so this key gives its data back only once.
      final Bundle restoreRegistryState = registry.consumeRestoredStateForKey("androidx.lifecycle.internal.SavedStateHandlesProvider");
      final Bundle bundle = androidx.core.os.BundleKt.bundleOf((kotlin.Pair[])new kotlin.Pair[0]);
      if (restoredState != null) {
         bundle.putAll(restoredState);
      }
      if (restoreRegistryState != null) {
         // Copied after the kept state, so registry values win on clashing keys.
         bundle.putAll(restoreRegistryState);
      }
      restoredState = bundle;
      restored = true;
      // Forces the lazy handle map to be created now that the restored state is in place.
      handlesProvider.getValue();
   }

}
