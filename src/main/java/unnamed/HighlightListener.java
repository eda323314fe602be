package unnamed;

/**
 * The host that saves what HighlightEditorFragment edits (IGProfileActivity); the editor finds it
 * in onAttach and hands it the highlight.
 */
public interface HighlightListener {
}
