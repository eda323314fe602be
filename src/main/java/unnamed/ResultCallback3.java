/*
 * Listener told when work on a SizedDrawable starts, succeeds or fails.
 */
package unnamed;

public interface ResultCallback3 {
    void onError(SizedDrawable drawable);

    void onStart(SizedDrawable drawable);

    void onSuccess(SizedDrawable drawable);
}
