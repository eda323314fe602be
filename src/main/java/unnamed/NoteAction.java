package unnamed;

/**
 * "Note" on the list row at index: edit the row's note.
 */
public final class NoteAction extends IndexedBase {
    public NoteAction(int index) {
        super(index);
    }
}
