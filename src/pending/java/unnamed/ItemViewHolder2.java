package unnamed;

import android.widget.LinearLayout;

/**
 * Row holder whose click listener is bound once, at construction.
 */
public final class ItemViewHolder2 extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
   public final SlotHolder binding;
   public final ConsumerDispatcher listener;

   public ItemViewHolder2(SlotHolder binding, ConsumerDispatcher listener) {
      super((LinearLayout) binding.primary);
      this.binding = binding;
      this.listener = listener;
      // 16 selects the click behavior inside ListClickListener for this holder.
      this.itemView.setOnClickListener(new ListClickListener(16, this));
   }

}
