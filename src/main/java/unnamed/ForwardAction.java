/*
 * A menu action with the forward icon, id 28 and forward title, exposed as the shared FORWARD
 * instance.
 */
package unnamed;

import com.ixlefen.fakemessages.R;

public final class ForwardAction extends MenuItem2 {
   public static final ForwardAction FORWARD = new ForwardAction(R.drawable.ic_arrowshape_turn_up_forward, 28, R.string.forward);

   public ForwardAction(int iconRes, int id, Integer titleRes) {
      super(iconRes, id, titleRes);
   }

   @Override
   public final String toString() {
      return "Forward";
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         // Every ForwardAction counts as equal to every other regardless of its fields, which is
         // why hashCode returns one constant.
         return other instanceof ForwardAction;
      }
   }

   @Override
   public final int hashCode() {
      return -1783974150;
   }
}
