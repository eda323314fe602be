package unnamed;

import dramerex.z11$a;

/**
 * Thin adapter passing its target straight to the superclass.
 */
public final class AdSdkBinderAdapter extends z11$a {
   public AdSdkBinderAdapter(dramerex.z11 target) {
      super(target);
   }

}
