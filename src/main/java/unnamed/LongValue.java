/*
 * Mutable, serializable long box whose toString prints just the number.
 */
package unnamed;

import java.io.Serializable;

public final class LongValue implements Serializable {
    public long value;

    @Override // java.lang.Object
    public final String toString() {
        return String.valueOf(this.value);
    }
}
