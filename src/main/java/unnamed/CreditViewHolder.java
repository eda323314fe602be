/*
 * Binds one clickable pack row. The holder registers itself as the row's click listener and
 * reports the row's current adapter position to the consumer.
 */
package unnamed;

import android.view.View;

import androidx.core.util.Consumer;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A credit pack row of CreditAdapter: binding holds its root, emoji, name and price views (ChatHolder
 * kind 21); a click hands the row's position to the listener (ActionConsumer kind 4).
 */
public final class CreditViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final ChatHolder binding;
    public final Consumer listener;

    public CreditViewHolder(ChatHolder binding, Consumer listener) {
        // slotB must be the row's root view, since it becomes itemView.
        super((View) binding.slotB);
        this.binding = binding;
        this.listener = listener;
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The position is read at click time and boxed; it is RecyclerView.NO_POSITION (-1) if the
        // row is clicked while it is being removed.
        listener.accept(getBindingAdapterPosition());
    }
}
