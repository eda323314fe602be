/*
 * Ties one editable row to the adapter's shared suggestions list, which both listeners below
 * change in place. The row keeps no copy of its text: typing rewrites the entry at the row's
 * position, and the remove button deletes that entry and tells the adapter.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.recyclerview.widget.RecyclerView;

/**
 * An editable row of SuggestionsAdapter (the suggestions sheet): typing writes the text into the
 * suggestion at the row's position, and the remove button takes the suggestion out of the list.
 */
public final class EditSuggestionViewHolder extends RecyclerView.ViewHolder {
    public final SuggestionsAdapter adapter;
    public final EditSuggestionBinding binding;

    public EditSuggestionViewHolder(SuggestionsAdapter adapter, EditSuggestionBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
        binding.content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // A programmatic setText on content fires this too, and writes that text into the
                // list at the row's position.
                int position = getLayoutPosition();
                // A NO_POSITION, or a position past the end of the list (as while a removal is not
                // yet laid out), skips the write instead of throwing IndexOutOfBoundsException.
                if (position != RecyclerView.NO_POSITION && position < adapter.suggestions.size()) {
                    adapter.suggestions.set(position, String.valueOf(s));
                }
            }
        });
        binding.removeButton.setOnClickListener(view -> {
            int position = getBindingAdapterPosition();
            if (position != RecyclerView.NO_POSITION) {
                // Removing before notifying keeps the list and the rows in step: removing index 2
                // of 5 leaves 4 entries, and the rows that were 3 and 4 become 2 and 3.
                adapter.suggestions.remove(position);
                adapter.notifyItemRemoved(position);
            }
        });
    }
}
