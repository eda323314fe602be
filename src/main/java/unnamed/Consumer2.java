/*
 * A single callback type passed between screens, so one listener object fits both this program's
 * calls and AndroidX APIs that take a Consumer.
 */
package unnamed;

/**
 * A one-argument callback, `void accept(Object)`: a result or event handed to a listener
 * (picker results, menu actions, saved entities). It is AndroidX's Consumer, so an implementer
 * can also be given to AndroidX APIs that take one.
 */
public interface Consumer2 extends androidx.core.util.Consumer<Object> {
    @Override
    void accept(Object value);
}
