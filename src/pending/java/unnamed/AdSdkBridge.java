package unnamed;

import dramerex.z11$a;

/**
 * Thin adapter passing its target straight to the superclass.
 */
public final class AdSdkBridge extends z11$a {
   public AdSdkBridge(dramerex.z11 target) {
      super(target);
   }

}
