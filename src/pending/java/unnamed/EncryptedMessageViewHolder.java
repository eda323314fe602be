package unnamed;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The row view is the binding's first element. It must be a FrameLayout, or the cast in the
 * constructor fails.
 */
public final class EncryptedMessageViewHolder extends RecyclerView.ViewHolder {
    public final FlowBinder binding;

    public EncryptedMessageViewHolder(FlowBinder flowBinder) {
        super((FrameLayout) flowBinder.first);
        this.binding = flowBinder;
    }
}
