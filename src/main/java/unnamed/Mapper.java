/*
 * Input and result are untyped Objects, so implementers cast both themselves.
 */
package unnamed;

/**
 * A function from one value to another, as the merged dispatchers that map ad responses, tasks and
 * SDK values implement it.
 */
public interface Mapper {
    Object apply(Object input);
}
