package unnamed;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The row view is the binding's primary element. It must be a FrameLayout, or the cast in the
 * constructor fails.
 */
public final class EncryptedMessageViewHolder extends RecyclerView.ViewHolder {
    public final ItemBinding binding;

    public EncryptedMessageViewHolder(ItemBinding flowBinder) {
        super((FrameLayout) flowBinder.primary);
        this.binding = flowBinder;
    }
}
