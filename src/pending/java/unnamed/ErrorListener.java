/*
 * Callback that receives the Throwable of a failed operation.
 */
package unnamed;

public interface ErrorListener extends BaseCallback {
    void onError(Throwable th);
}
