/*
 * Click handler for a list row whose mode chooses the action. Mode 0 looks up the row's item and
 * runs an interaction for it on the adapter's fragment. Any other mode opens a popup menu anchored
 * at the clicked view, with clicks routed to a callback holding the same holder and adapter.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixlefen.fakemessages.R;

public final class ItemClickListener implements View.OnClickListener {
   public final int mode;
   public final ItemViewHolder holder;
   public final ItemAdapter adapter;

   public ItemClickListener(ItemViewHolder holder, ItemAdapter adapter, int mode) {
      super();
      this.mode = mode;
      this.holder = holder;
      this.adapter = adapter;
   }

   @Override
   public final void onClick(View view) {
      int mode = this.mode;
      ItemAdapter adapter = this.adapter;
      RecyclerView.ViewHolder holder = this.holder;
      switch(mode) {
         case 0:
            // -1 is RecyclerView's no-position value, returned for a holder no longer bound to an
            // item; such clicks are ignored.
            if (holder.getAbsoluteAdapterPosition() != -1) {
                // The lookup can return null, for example when the position is outside items, and
                // then nothing runs.
                Message3 message = (Message3)ListUtils2.getOrNull(holder.getAbsoluteAdapterPosition(), adapter.items);
               if (message != null) {
                  FontColorFragment fragment = adapter.fragment;
                  fragment.runInteraction(new ActionAdapter(21, message, fragment));
               }
            }
            return;
         default:
            FontsPopupMenu popupMenu = new FontsPopupMenu(holder.itemView.getContext(), view, 0);
            popupMenu.inflate(R.menu.delete);
            // The tag item is made visible after inflation, so it shows in this popup.
            popupMenu.menu.findItem(R.id.add_tag_item).setVisible(true);
            popupMenu.menuItemClickListener = new TaskCallback(29, holder, adapter);
            popupMenu.show();
            return;
      }
   }
}
