/*
 * The row's click listener is set once, in the constructor. It reads the holder's position only
 * when clicked, so it follows the holder through recycling.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A row of the tweet picker: the quote-tweet view (binding.tertiary) inside a clickable row
 * (binding.secondary, the layout root is binding.primary). A click picks the row's tweet.
 */
public final class TweetPickerViewHolder extends RecyclerView.ViewHolder {
    public final TweetPickerAdapter adapter;
    public final SlotHolder binding;

    public TweetPickerViewHolder(TweetPickerAdapter adapter, SlotHolder binding) {
        super((View) binding.primary);
        this.adapter = adapter;
        this.binding = binding;
        ((View) binding.secondary).setOnClickListener(v -> {
            int position = getBindingAdapterPosition();
            // The position is NO_POSITION while the row is being removed or the list is changing,
            // and the click is then dropped.
            if (position != RecyclerView.NO_POSITION) {
                adapter.activity.onPostPicked((TwitterPost) adapter.getCurrentList().get(position));
            }
        });
    }
}
