/*
 * Untyped ArrayList created with a starting capacity, with a test for a size below zero.
 */
package unnamed;

import java.util.ArrayList;

public final class CheckedArrayList extends ArrayList {
   public boolean hasInvalidSize() {
      return this.size() < 0;
   }

   public CheckedArrayList(int capacity) {
      super(capacity);
   }
}
