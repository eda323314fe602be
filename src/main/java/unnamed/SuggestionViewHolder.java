/*
 * Holds a suggestion row's adapter and view binding together, so row code can reach both; the
 * row's item view is the binding's root view.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A read-only row of SuggestionsAdapter (the Facebook story's suggestion chips): its text is the
 * binding's textView.
 */
public final class SuggestionViewHolder extends RecyclerView.ViewHolder {
    public final SuggestionsAdapter adapter;
    public final MessageBinding binding;

    public SuggestionViewHolder(SuggestionsAdapter adapter, MessageBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
