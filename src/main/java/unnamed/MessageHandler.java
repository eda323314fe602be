/*
 * Callback interface with one method for a coded result and one for completion.
 */
package unnamed;

public interface MessageHandler {
    void onResult(int code, Object result);
    void onFinish();
}
