package unnamed;

import dramerex.z11;

/**
 * Adds no members; all behaviour comes from z11.a.
 */
public final class AdWrapper extends z11.a {
   public AdWrapper(z11 message) {
      super(message);
   }
}
