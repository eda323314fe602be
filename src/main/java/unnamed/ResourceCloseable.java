/*
 * Single-method contract for objects that can be closed.
 */
package unnamed;

public interface ResourceCloseable {
    void close();
}
