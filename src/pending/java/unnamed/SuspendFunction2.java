/*
 * Callable contract taking two objects and returning one result.
 */
package unnamed;

public interface SuspendFunction2 extends CoroutineCallback {
    public Object invoke(Object obj, Object obj2);
}
