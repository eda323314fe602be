/*
 * RecyclerView row holder whose root view is the binding's primary view. Its click listener
 * forwards the layout position read at click time, so a row that has moved reports where it is
 * now.
 */
package unnamed;

import android.widget.LinearLayout;

public final class ItemViewHolder2 extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
   public final SlotHolder binding;
   public final ConsumerDispatcher listener;

   public ItemViewHolder2(SlotHolder binding, ConsumerDispatcher listener) {
      // The primary view must be a LinearLayout; anything else fails this cast.
      super((LinearLayout) binding.primary);
      this.binding = binding;
      this.listener = listener;
      // A click hands the row's position to the listener.
      this.itemView.setOnClickListener(view -> listener.accept(getLayoutPosition()));
   }

}
