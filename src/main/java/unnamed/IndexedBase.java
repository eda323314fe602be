/*
 * Subclasses add only the kind of action; the row index is fixed at creation.
 */
package unnamed;

/**
 * An action on the list row at index, sent by a row's menu (LoadErrorPolicyProvider kind 3) to
 * the list's listener.
 */
public abstract class IndexedBase {
    public final int index;

    public IndexedBase(int index) {
        this.index = index;
    }
}
