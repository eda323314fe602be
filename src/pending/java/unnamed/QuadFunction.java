package unnamed;

/**
 * A function of four arguments.
 */
public interface QuadFunction extends CoroutineCallback {
    /**
     * Returns a single result computed from the four arguments in the order given.
     */
    Object combine(Object t1, Object t2, Object t3, Object t4);
}
