/*
 * Lookup key that wraps a reflected Method with an int n. It makes the method accessible once, at
 * construction.
 */
package unnamed;

import java.lang.reflect.Method;

public final class MethodKey {
    public final int n;
    public final Method m;

    public MethodKey(Method method, int n) {
        this.n = n;
        this.m = method;
        method.setAccessible(true);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else {
            if (obj instanceof MethodKey) {
                MethodKey k = (MethodKey) obj;
                // Only the method name is compared, not its class or parameter types, so overloads
                // with the same name and n are equal keys.
                return this.n == k.n
                       && this.m.getName().equals(k.m.getName());
            }
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // The name's hash is offset by n * 31. For example, n = 2 adds 62.
        return this.m.getName().hashCode() + this.n * 31;
    }
}
