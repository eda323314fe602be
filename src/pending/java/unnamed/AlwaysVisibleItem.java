/*
 * A VisibilityItem that passes its host and observer to the parent constructor and overrides
 * isAlwaysVisible to return true.
 */
package unnamed;

import androidx.lifecycle.Observer;

public final class AlwaysVisibleItem extends VisibilityItem {
   public AlwaysVisibleItem(ItemHost data, Observer consumer) {
      super(data, consumer);
   }

   @Override
   public final boolean isAlwaysVisible() {
      return true;
   }
}
