/*
 * Wraps a single value, which may be an ErrorWrapper or a PendingWrapper marker such as UNSET.
 * Equality and hash follow the wrapped value, so two holders of equal values are equal, and
 * toString defers to an ErrorWrapper's own text.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ValueHolder {
    public final Object value;
    public static final PendingWrapper UNSET = new PendingWrapper();

    public ValueHolder(Object value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        Object value = this.value;
        if (value instanceof ErrorWrapper) {
            return ((ErrorWrapper) value).toString();
        }
        return "Value(" + value + ")";
    }

    @Override
    public final int hashCode() {
        Object value = this.value;
        return value != null ? value.hashCode() : 0;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof ValueHolder && Intrinsics.areEqual(this.value, ((ValueHolder) other).value);
    }

    /**
     * Returns null for any PendingWrapper, not only UNSET, and passes every other value through
     * unchanged.
     */
    public static final Object nullIfUnset(Object value) {
        return !(value instanceof PendingWrapper) ? value : null;
    }
}
