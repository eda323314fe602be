/*
 * Produces one value from the factory on the first call and returns that same value on every later
 * call. The volatile field is read first without a lock and then again under the lock.
 */
package unnamed;

import com.google.firebase.perf.FirebasePerformance_Factory;

public final class DoubleCheckProvider implements Provider {

    public static final Object UNINITIALIZED = new Object();

    public volatile Object instance = UNINITIALIZED;
    public volatile FirebasePerformance_Factory factory;


    @Override
    public final Object get() {
        Object current = this.instance;
        // Fast path: once instance has been set, no lock is taken.
        if (current == UNINITIALIZED) {
            Object result;
            synchronized (this) {
                result = this.instance;
                if (result == UNINITIALIZED) {

                    result = factory.get();

                    Object existing = this.instance;
                    // factory.get can reenter this provider; if that inner call already stored a
                    // different value, an exception is thrown instead of overwriting it.
                    if (existing != UNINITIALIZED && existing != result) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning "
                                + "different results: " + existing + " & " + result + ". This is likely due to a "
                                + "circular dependency.");
                    }
                    this.instance = result;

                    // The factory is released after the first success; later calls never reach it
                    // because instance is already set.
                    factory = null;
                }
            }
            return result;
        } else {
            return current;
        }
    }
}
