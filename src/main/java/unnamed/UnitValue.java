/*
 * Single shared value that prints as kotlin.Unit; both static fields name the same object.
 */
package unnamed;

public final class UnitValue {
  public static final UnitValue instance = new UnitValue();
  public static final UnitValue INSTANCE = instance;

  @Override public String toString() {
    return "kotlin.Unit";
  }
}
