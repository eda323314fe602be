/*
 * Runs restore and save for a SavedStateOwner. performRestore must run once, before the lifecycle
 * reaches STARTED, and keeps the nested bundle found under the BundlableSavedStateRegistry key.
 * performSave merges that restored bundle with the bundles of all registered providers and writes
 * the result under the same key. attach always attaches the owner, while performRestore attaches
 * it only if it is not yet attached.
 */
package unnamed;

import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.Lifecycle;
import android.os.Bundle;

import java.util.Arrays;
import androidx.lifecycle.LifecycleOwner;

public final class SavedStateController {
    public final SavedStateOwner owner;
    public final SavedStateRegistry registry;

    public SavedStateController(SavedStateOwner owner) {
        this.owner = owner;
        this.registry = new SavedStateRegistry(owner);
    }

    public final void attach() {
        SavedStateOwner owner = this.owner;
        owner.attach();
    }

    public final void performRestore(Bundle bundle) {
        SavedStateOwner owner = this.owner;
        LifecycleOwner lifecycleOwner = owner.lifecycleOwner;
        if (!owner.isAttached) {
            owner.attach();
        }
        // DESTROYED, INITIALIZED and CREATED all compare below STARTED and pass; STARTED or later
        // goes to throwInvalidState with the current state.
        if (((LifecycleRegistry) lifecycleOwner.getLifecycle()).state.compareTo(Lifecycle.State.STARTED) < 0) {
            if (!owner.restored) {
                Bundle bundle2 = null;
                if (bundle != null) {
                    // A bundle without the key restores as null; a key whose value is not a
                    // non-null Bundle is reported as a missing key.
                    if (bundle.containsKey("androidx.lifecycle.BundlableSavedStateRegistry.key")) {
                        Bundle bundle3 = bundle.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key");
                        if (bundle3 != null) {
                            bundle2 = bundle3;
                        } else {
                            AvatarBinder.missingKey("androidx.lifecycle.BundlableSavedStateRegistry.key");
                            throw null;
                        }
                    }
                }
                owner.savedState = bundle2;
                owner.restored = true;
                return;
            }
            CoroutineErrors.fail("SavedStateRegistry was already restored.");
            return;
        }
        MlDsaRegistryFunctions.throwInvalidState(((LifecycleRegistry) lifecycleOwner.getLifecycle()).state, "performRestore cannot be called when owner is ");
    }

    public final void performSave(Bundle bundle) {
        SavedStateOwner owner = this.owner;
        Bundle bundle2 = androidx.core.os.BundleKt.bundleOf(Arrays.copyOf(new kotlin.Pair[0], 0));
        Bundle bundle3 = owner.savedState;
        // Restored entries go in first, so a provider saving under the same key replaces them.
        if (bundle3 != null) {
            bundle2.putAll(bundle3);
        }
        synchronized (owner.lock) {
            SlotMap slotMap = owner.components;
            Object[] keys = slotMap.keys;
            Object[] values = slotMap.values;
            long[] control = slotMap.control;
            // Each control long packs eight slot bytes, and words 0 through length minus 2 are
            // scanned.
            int i = control.length - 2;
            if (i >= 0) {
                int i2 = 0;
                // walk the control words, visiting only occupied slots
                while (true) {
                    long j = control[i2];
                    if ((((~j) << 7) & j & -9187201950435737472L) != -9187201950435737472L) {
                        // Each word gives eight bytes, except the last, where i2 equals i and the
                        // shift yields 1, giving 7. For example, with three control words i is 1,
                        // so word 0 gives 8 and word 1 gives 7.
                        int i3 = 8 - ((~(i2 - i)) >>> 31);
                        for (int i4 = 0; i4 < i3; i4++) {
                            // A byte below 128 marks a filled slot at index word * 8 + byte, so
                            // word 2, byte 5 is slot 21.
                            if ((255 & j) < 128) {
                                int i5 = (i2 << 3) + i4;
                                Object obj = keys[i5];
                                BundleProvider provider = (BundleProvider) values[i5];
                                String str = (String) obj;
                                Bundle savedBundle = provider.getBundle();
                                // Null checks on the key and on the provider's bundle.
                                str.getClass();
                                savedBundle.getClass();
                                bundle2.putBundle(str, savedBundle);
                            }
                            j >>= 8;
                        }
                        if (i3 != 8) {
                            break;
                        }
                    }
                    if (i2 == i) {
                        break;
                    }
                    i2++;
                }
            }
        }
        // An empty merge leaves the outgoing bundle without the key at all.
        if (!bundle2.isEmpty()) {
            bundle.putBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", bundle2);
        }
    }
}
