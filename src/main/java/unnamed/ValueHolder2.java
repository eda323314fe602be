/*
 * Single-method interface that exposes one value as Object, so callers must cast it.
 */
package unnamed;

public interface ValueHolder2 {
   Object getValue();
}
