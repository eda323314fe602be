/*
 * Defines something that can be checked for emptiness and added to one string at a time or several
 * view states at once.
 */
package unnamed;

public interface CollectionUpdater {
    boolean isEmpty();
    void addItem(String str);

    void addItems(ViewState... states);
}
