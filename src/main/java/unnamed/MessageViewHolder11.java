/*
 * Binds one message row of MessageListAdapter2's list and reacts to clicks on the row and on its
 * image. A row click looks up the message at the holder's adapter position and hands it to the
 * adapter's PostsFragment listener. An image click opens a popup menu.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.ixlefen.fakemessages.R;

public final class MessageViewHolder11 extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final MessageListAdapter2 owner;
    public final MessageItemBinding3 binding;

    public MessageViewHolder11(MessageListAdapter2 owner, MessageItemBinding3 binding) {
        super((LinearLayout) binding.root);
        this.owner = owner;
        this.binding = binding;
        // The holder is the click listener for both the row and the image, so onClick tells them
        // apart by comparing the clicked view.
        this.itemView.setOnClickListener(this);
        ((ImageView) binding.imagePool).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (Intrinsics.areEqual(v, this.itemView)) {
            TwitterPost message = null;
            // A position of -1 means the holder has no adapter position. The message then stays
            // null and the click is dropped, as it also is when no listener is attached.
            if (this.getAbsoluteAdapterPosition() != -1) {
                message = (TwitterPost) ListUtils.getOrNull(this.getAbsoluteAdapterPosition(), owner.getMessages());
            }

            if (message != null) {
                PostsFragment listener = owner.listener;
                if (listener != null) {
                    listener.runInteraction(new ActionAdapter(16, listener, message));
                }
            }
        } else if (Intrinsics.areEqual(v, (ImageView) this.binding.imagePool)) {
            Context context = this.itemView.getContext();
            // Clicking the image opens the delete menu anchored on that image. The handler gets
            // both this holder and its adapter. The menu is shown as inflated: kind 29 is
            // DispatchFunction3's identity case.
            UiUtils.showPopupMenu(context, v, R.menu.delete, 0, new DispatchFunction3(29),
                    new MenuItemAction(24, this, owner), null, 36);
        }
    }
}
