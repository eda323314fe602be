/*
 * A view model that holds a LinkedHashMap, which keeps entries in insertion order.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class OrderedMapHolder extends BaseViewModel {
    public final LinkedHashMap entries = new LinkedHashMap();
}
