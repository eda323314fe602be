/*
 * Hands a LinkedHashMap to its superclass, and get returns the inherited field a.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class MapSupplier extends dramerex.e implements ValueProvider {

    public MapSupplier(LinkedHashMap linkedHashMap) {
        super(linkedHashMap);
    }

    @Override
    public final Object get() {
        return this.a;
    }
}
