/*
 * Works only after each edit is applied: afterTextChanged reads the whole Editable, so the two
 * earlier callbacks stay empty. Every change filters the list again using the full current text,
 * not just the changed range.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * The Google Fonts dialog's search field (kind 0): the typed text narrows the list to the families
 * whose name holds it, and the clear button shows while there is text.
 */
public final class SearchTextWatcher implements TextWatcher {
    public final int kind;
    public final GoogleFontsDialogFragment fragment;

    public SearchTextWatcher(int kind, GoogleFontsDialogFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        AvatarBinding binding = fragment.binding;
        // INVISIBLE rather than GONE keeps the button's space, so the field does not shift when
        // the button appears or goes.
        binding.clearButton.setVisibility(s.length() > 0 ? View.VISIBLE : View.INVISIBLE);
        ((FontsAdapter) binding.recyclerView.getAdapter()).filter(s.toString());
    }
}
