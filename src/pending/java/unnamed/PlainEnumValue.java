/*
 * Concrete EnumBase subclass that only passes its name and ordinal to the parent.
 */
package unnamed;

public final class PlainEnumValue extends EnumBase {
  public PlainEnumValue(String name, int ordinal) {
    super(name, ordinal);
  }
}
