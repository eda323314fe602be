/*
 * Predicate over RegistryItem values that looks up an item's info key in the owning
 * EntryRegistry's entries map and returns a boxed Boolean.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class MissingKeyFilter implements Function1 {
    public final int kind;
    public final EntryRegistry owner;

    public MissingKeyFilter(EntryRegistry registry, int i) {
        this.kind = i;
        this.owner = registry;
    }

    // Both kinds accept an item only when its key is not yet registered.
    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        EntryRegistry registry = this.owner;
        // An argument that is not a RegistryItem throws ClassCastException here, before the kind
        // is examined.
        RegistryItem item = (RegistryItem) obj;
        boolean missing = false;
        switch (i) {
            case 0:
                if (!registry.entries.containsKey(item.info.key)) {
                    missing = true;
                }
                // The map is checked at call time, so an item whose key is registered after this
                // filter was built is rejected by later calls.
                return missing;
            default:
                if (!registry.entries.containsKey(item.info.key)) {
                    missing = true;
                }
                return missing;
        }
    }
}
