/*
 * Immutable index and selected flag; the first constructor argument is not stored.
 */
package unnamed;

public final class IndexedFlag {
  public final int index;
  public final boolean selected;

  public IndexedFlag(int ignored, int index, boolean selected) {
    this.index = index;
    this.selected = selected;
  }
}
