package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * AutoCloseable that resets the shared counter to zero when closed.
 */
public final class CounterScope implements AutoCloseable {

    public static final CounterScope INSTANCE = new CounterScope();

    public static final AtomicInteger counter = new AtomicInteger(0);

    @Override
    public final void close() {
        // Closing resets the shared counter, so any use inside the scope starts the next one from
        // zero.
        counter.set(0);
    }
}
