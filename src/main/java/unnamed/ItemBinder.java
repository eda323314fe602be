/*
 * Binds a ReactionSet into a ReactionViewHolder and later releases that holder.
 */
package unnamed;

public interface ItemBinder {
   void bindItem(ReactionViewHolder reactionViewHolder, ReactionSet set);

   void unbindItem(ReactionViewHolder reactionViewHolder);
}
