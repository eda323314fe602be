/*
 * Gives each thread its own value, created on that thread's first get: kind 0 makes a fresh
 * two-element char array, any other kind a new empty WeakHashMap.
 */
package unnamed;

import java.util.WeakHashMap;
import java.util.function.Supplier;

public final class ThreadLocalFactory extends ThreadLocal {
    public final int kind;

    public ThreadLocalFactory(Supplier supplier, int i) {
        super();
        this.kind = i;
    }

    @Override // java.lang.ThreadLocal
    public final Object initialValue() {
        switch (this.kind) {
            case 0:
                return new char[2];
            default:
                return new WeakHashMap();
        }
    }
}
