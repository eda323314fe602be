/*
 * Holds an ad slot, a visibility flag and a tag set. The constructor stores the given HashSet
 * itself without copying it.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

public final class AdSlotState {

  public final dramerex.f10 adSlot;
  public final boolean isVisible;
  public final Set tags;

  public AdSlotState(dramerex.f10 adSlot, boolean isVisible, HashSet tags) {
    this.adSlot = adSlot;
    this.isVisible = isVisible;
    this.tags = tags;
  }

}
