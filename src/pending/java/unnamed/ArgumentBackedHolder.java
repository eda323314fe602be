/*
 * A final ModifierSet subclass that only passes its UiStateData to the superclass constructor.
 */
package unnamed;

public final class ArgumentBackedHolder extends ModifierSet {
  public ArgumentBackedHolder(UiStateData manager) {
    super(manager);
  }
}
