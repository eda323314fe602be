/*
 * Mutable holder for one int, read and changed directly through count.
 */
package unnamed;

public final class Counter {
    public int count;
}
