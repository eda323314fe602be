/*
 * An empty holder type, constructed with a kind and an owning BaseActivity.
 */
package unnamed;

/**
 * Held by BaseActivity (onBackHelper) for its owner; nothing in this version calls a member of it.
 */
public final class KeyboardBackHelper {
    public KeyboardBackHelper(int kind, BaseActivity owner) {
    }
}
