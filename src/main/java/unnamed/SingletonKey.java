/*
 * Makes every SingletonKey equal to every other with hash 0, so instances are interchangeable as
 * map keys; loading the class also calls Dispatcher.fieldKey with 0, 1 and 2.
 */
package unnamed;

public final class SingletonKey {
   
   public static final SingletonKey INSTANCE = new SingletonKey();

   @Override
   public final boolean equals(Object obj) {
      if(this == obj) return true;
      else if(!(obj instanceof SingletonKey)) return false;
      return true;
   }

   @Override
   public final int hashCode() {
      return 0;
   }
   
   static {
      Dispatcher.fieldKey(0);
      Dispatcher.fieldKey(1);
      Dispatcher.fieldKey(2);
   }
}
