/*
 * Row holder for a menu list that reports clicks. A tap on the row sends a PositionEvent with the
 * row's adapter position to the listener. A tap on the row's image opens a popup menu built from
 * the delete menu resource.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.ixlefen.fakemessages.R;
import kotlin.jvm.internal.Intrinsics;

public final class MenuItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final MessageItemBinding3 binding;
    public final Consumer2 listener;

    public MenuItemViewHolder(MessageItemBinding3 keyboardViewBinding, Consumer2 listener) {
        super((LinearLayout) keyboardViewBinding.root);
        this.binding = keyboardViewBinding;
        this.listener = listener;
        // Both the row and the image use this holder as their listener, and onClick tells them
        // apart by comparing the clicked view.
        this.itemView.setOnClickListener(this);
        ((ImageView) this.binding.imagePool).setOnClickListener(this);
    }

    @Override
    public final void onClick(View view) {
        // -1 is RecyclerView's no-position value. Clicks that arrive while the row has no adapter
        // position are dropped, so no event carries a stale position.
        if (getAbsoluteAdapterPosition() == -1) {
            return;
        }
        if (Intrinsics.areEqual(view, this.itemView)) {
            PositionEvent positionEvent = new PositionEvent(getAbsoluteAdapterPosition());
            this.listener.accept(positionEvent);
        } else if (Intrinsics.areEqual(view, (ImageView) this.binding.imagePool)) {
            Context context = this.itemView.getContext();
            context.getClass();
            UiUtils.showPopupMenu(context, view, R.menu.delete, 0, new MenuCallback(26), new ActionCallback(3, this), null, 36);
        }
    }
}
