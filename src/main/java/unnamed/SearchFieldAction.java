/*
 * A Runnable that always empties the fragment's search text. Kind 1 also drops focus, and every
 * other kind acts like kind 0.
 */
package unnamed;

/**
 * Posted on the Google Fonts dialog's search field (GoogleFontsDialogFragment.onClick): kind 0,
 * the clear button, empties it; kind 1, the cancel button, empties it and drops its focus.
 */
public final class SearchFieldAction implements Runnable {
    public final GoogleFontsDialogFragment fragment;
    public final int kind;

    public SearchFieldAction(GoogleFontsDialogFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void run() {
        fragment.getSearchEditText().setText("");
        // Focus is cleared after the text, so the field is already empty when it loses focus.
        if (kind == 1) {
            fragment.getSearchEditText().clearFocus();
        }
    }
}
