/*
 * Single-method interface; each implementer decides what dispose() does when called.
 */
package unnamed;

public interface Disposable {
    void dispose();
}
