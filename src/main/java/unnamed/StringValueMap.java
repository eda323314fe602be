/*
 * Wraps a map whose getString returns a key's value only when that value is a String, and an empty
 * string otherwise, including for a missing key. Equality, hash code and text form all come from
 * the wrapped map.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class StringValueMap {
    public final Map values;

    public StringValueMap(Map values) {
        // getClass throws a NullPointerException at construction if the map is null.
        values.getClass();
        this.values = values;
    }

    public final Object getString(String name) {
        Class type = String.class;
        Map map = this.values;
        Object key = name;
        Object value = map.get(key);
        // For example, if the key maps to the Integer 5 or to null, the result is "" and not the
        // stored value.
        return type.isInstance(value) ? value : "";
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof StringValueMap && Intrinsics.areEqual(this.values, ((StringValueMap) other).values);
    }

    @Override
    public int hashCode() {
        return this.values.hashCode();
    }

    @Override
    public String toString() {
        return this.values.toString();
    }
}
