/*
 * Callback receiving a key and the new boolean value for it.
 */
package unnamed;

public interface ValueListener {
    void onValueChanged(String key, boolean value);
}
