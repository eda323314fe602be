/*
 * Pairs a value provider with a volatile slot for its produced value and a class-wide lock object.
 */
package unnamed;

public final class SynchronizedLazy {
    public static final Object LOCK = new Object();
    public volatile ProvidedValue value;
    public final ValueProvider provider;

    public SynchronizedLazy(ValueProvider provider) {
        this.provider = provider;
    }
}
