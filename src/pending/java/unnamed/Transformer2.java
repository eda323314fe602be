/*
 * Single-method contract that turns a TransformSource into an Object result.
 */
package unnamed;

public abstract interface Transformer2 {
    public Object transform(TransformSource source);
}
