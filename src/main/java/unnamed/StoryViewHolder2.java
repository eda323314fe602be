/*
 * The holder binds a participant row's listeners once, when it is built. The listeners get the
 * adapter and resolve the tapped row themselves, and the name view forwards its own gestures to
 * the row.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A row of StoryUserAdapter (a participant the composer can send as: avatar, name, verified
 * icon); a tap picks that participant (ClickRouter kind 19), a long press edits it
 * (ActionLongClickListener kind 3).
 */
public final class StoryViewHolder2 extends RecyclerView.ViewHolder {
    public final StoryUserAdapter adapter;
    public final ChatHolder binding;

    public StoryViewHolder2(StoryUserAdapter adapter, ChatHolder binding) {
        super((View) binding.slotB);
        this.adapter = adapter;
        this.binding = binding;
        itemView.setOnClickListener(new ClickRouter(19, adapter));
        itemView.setOnLongClickListener(new ActionLongClickListener(3, adapter));
        // The name (a DisabledEmojiEditText, clickable of its own) hands its taps and long presses
        // to the item, whose adapter position the listeners read.
        View name = (View) binding.slotD;
        // performClick and performLongClick run the row's listeners as if the row itself were
        // touched, so both gestures act the same wherever they land on the row.
        name.setOnClickListener(v -> itemView.performClick());
        name.setOnLongClickListener(v -> itemView.performLongClick());
    }
}
