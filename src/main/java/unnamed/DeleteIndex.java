package unnamed;

/**
 * "Delete" on the list row at index.
 */
public final class DeleteIndex extends IndexedBase {
    public DeleteIndex(int index) {
        super(index);
    }
}
