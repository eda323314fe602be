package unnamed;

/**
 * A visibility item whose check always reports visible.
 */
public final class AlwaysVisibleItem extends VisibilityItem {
   public AlwaysVisibleItem(ItemHost data, Consumer3 consumer) {
      super(data, consumer);
   }

   @Override
   public final boolean isAlwaysVisible() {
      return true;
   }
}
