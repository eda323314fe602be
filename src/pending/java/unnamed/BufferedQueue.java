/*
 * Pairs a CompositeTrigger source with a growable item list; both references are fixed at
 * construction.
 */
package unnamed;

import java.util.ArrayList;

public final class BufferedQueue {

  public final ArrayList items = new ArrayList<>();
  public final CompositeTrigger source;

  public BufferedQueue(CompositeTrigger source) {
    this.source = source;
  }

}
