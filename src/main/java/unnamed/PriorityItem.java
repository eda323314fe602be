/*
 * Pairs a timestamp with a list of items and orders instances by timestamp alone, smallest first.
 */
package unnamed;

import java.util.ArrayList;

public final class PriorityItem implements Comparable {

  public long timestamp;
  public final ArrayList items;

  public PriorityItem() {
    // Starts one above Long.MIN_VALUE, so a fresh item sorts before any item whose timestamp was
    // set to a larger value.
    this.timestamp = -9223372036854775807L;
    this.items = new ArrayList();
  }

  @Override
  public final int compareTo(Object other) {
    // Equal timestamps compare as 0 whatever the lists hold; an argument that is not a
    // PriorityItem throws ClassCastException.
    PriorityItem item = (PriorityItem) other;
    return Long.compare(this.timestamp, item.timestamp);
  }
}
