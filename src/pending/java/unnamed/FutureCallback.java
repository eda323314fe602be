/*
 * Callback with a FailureInfo-carrying failure path and an argument-free success path.
 */
package unnamed;

public interface FutureCallback {
    void onFailure(FailureInfo failureInfo);

    void onSuccess();
}
