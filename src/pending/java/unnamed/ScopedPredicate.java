/*
 * Runs a wrapped predicate inside a PredicateScope. On the first test the scope is built from the
 * holder's snapshot and shared through the atomic reference. It is then set as the thread-local
 * current scope for the length of each test.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Predicate;

public final class ScopedPredicate implements Predicate {
    public final AtomicReference cache;
    public final ResultHolder source;
    public final Predicate filter;

    public ScopedPredicate(AtomicReference atomicReference, ResultHolder resultHolder, Predicate predicate) {
        this.cache = atomicReference;
        this.source = resultHolder;
        this.filter = predicate;
    }

    @Override 
    public final boolean test(Object obj) {
        Predicate predicate = this.filter;
        PredicateScope scope = (PredicateScope)this.cache.get();
        if (scope == null) {
            ResultHolder resultHolder = this.source;
            PredicateScope created = new PredicateScope(this.source, resultHolder.snapshot());
            // another thread may publish its scope first; the stored one wins
            while (!this.cache.compareAndSet(null, created) && this.cache.get() == null) {
            }
            scope = (PredicateScope)this.cache.get();
        }
        ThreadLocal threadLocal = ScopeRegistry.current;
        // The previous thread-local value is put back in finally, so nested tests and tests that
        // throw leave the outer scope in place.
        PredicateScope previous = (PredicateScope)threadLocal.get();
        threadLocal.set(scope);
        try {
            boolean bl = predicate.test(obj);

            return bl;
        } finally {
            threadLocal.set(previous);
        }
    }
}
