/*
 * Holds everything one row's tap needs, captured when the listener is built. The click passes the
 * row view and the anchor to the adapter's interaction listener.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The click listener that MessageListAdapter sets on each row's clickable view. Kind 5 (the only
 * one built) reports a tap on the bubble to the adapter's interaction listener, with the row and
 * the view that a menu anchors to.
 */
public final class SharedClickListener implements View.OnClickListener {
    public final int kind;
    public final MessageListAdapter adapter;
    public final RecyclerView.ViewHolder holder;
    public final View anchorView;

    public SharedClickListener(int kind, MessageListAdapter adapter, RecyclerView.ViewHolder holder, View anchorView) {
        this.kind = kind;
        this.adapter = adapter;
        this.holder = holder;
        this.anchorView = anchorView;
    }

    @Override
    public void onClick(View view) {
        // The position is read at tap time. NO_POSITION means the row is being removed or is not
        // yet laid out, and the tap is then dropped. The listener is given views, not the
        // position.
        if (holder.getBindingAdapterPosition() != RecyclerView.NO_POSITION) {
            adapter.interactionListener.layoutViews(holder.itemView, anchorView);
        }
    }
}
