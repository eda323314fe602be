/*
 * Turns the inherited ModifierSet value into a ListResult and assumes that value is a List.
 */
package unnamed;

import java.util.List;

public final class ListResultWrapper extends ModifierSet {
    public ListResultWrapper(int i, Object o) {
        super(i, o);
    }

    @Override
    public final ListResult asResult() {
        return new ListResult((List) this.value);
    }
}
