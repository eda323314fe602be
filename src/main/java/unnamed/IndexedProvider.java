/*
 * Supplies an object on demand through Kotlin's no-argument function type. The stored target is
 * returned as it is, except for kind 2, where target is called as a Function0 and that call's
 * result is returned instead.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The owner producers of a fragment's own view model (Kotlin's viewModels()): kind 1 gives the
 * fragment itself, kind 2 what the wrapped producer gives.
 */
public final class IndexedProvider implements Function0 {
    public final int kind;
    public final Object target;

    public IndexedProvider(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        if (kind == 2) {
            // Kind 2 needs target to be a Function0; any other object here throws
            // ClassCastException on the cast.
            return ((Function0) target).invoke();
        }
        return target;
    }
}
