/*
 * Mutable holder of three ints, set by the three-argument constructor or left at 0 by the empty
 * one.
 */
package unnamed;

public final class VersionTriple {
  public int maximum;
  public int minimum;
  public int current;

  public VersionTriple(int maximum, int minimum, int current) {
    this.maximum = maximum;
    this.minimum = minimum;
    this.current = current;
  }

  public VersionTriple() {
  }
}
