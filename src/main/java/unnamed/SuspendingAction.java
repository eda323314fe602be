/*
 * Callback taking a value and a Kotlin continuation, in Kotlin's suspend-function calling shape.
 */
package unnamed;

public interface SuspendingAction {

   public Object invoke(Object value, kotlin.coroutines.Continuation completion);
}
