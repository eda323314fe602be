/*
 * Subclasses get a no-argument constructor passing null and false upward.
 */
package unnamed;

public abstract class BaseAdLoader extends dramerex.gf1 {
  public BaseAdLoader() {
    super(null, false);
  }
}
