/*
 * A single no-argument get method that returns one untyped value on demand.
 */
package unnamed;

public interface ValueProvider {
    Object get();
}
