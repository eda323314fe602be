/*
 * Single named ModifierSet value, LOCATION, created with index 1 and ViewType.EDIT_USER. Equality
 * is by type only, so any two LocationMode instances are equal.
 */
package unnamed;

public final class LocationMode extends ModifierSet {
   public static final LocationMode LOCATION = new LocationMode(1, ViewType.EDIT_USER);

   @Override
   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }
        return obj instanceof LocationMode;
   }

   @Override
   public final int hashCode() {
      // Fixed, because all instances are equal; this keeps hashCode consistent with equals.
      return 520748804;
   }

   @Override
   public final String toString() {
      return "LOCATION";
   }

   public LocationMode(int index, Object obj) {
      super(index, obj);
   }
}
