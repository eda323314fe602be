/*
 * Filter chain that matches when any of its filters does. Each of the three match methods walks
 * the inherited filters list from index 0 up to the inherited count, asks each entry the same
 * question with the same arguments and returns true at the first yes, so later filters are not
 * consulted. With a count of 0, every method returns false.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class AnyOfFilterChain extends FilterChain {
   public AnyOfFilterChain(ArrayList filters) {
      super(filters);
   }

   public AnyOfFilterChain(List filters) {
      super(filters);
   }

   @Override
   public final boolean matches(ResultHolder undefinedResult, ResultHolder collectedIndex) {
      int index = 0;

      while(index < this.count) {
         if (((Countable)this.filters.get(index)).matches(undefinedResult, collectedIndex)) {
            return true;
         }

         ++index;
      }

      return false;
   }

   @Override
   public final boolean matchesTarget(ResultHolder result, TargetHolder event) {
      int index = 0;

      while(index < this.count) {
         if (((Countable)this.filters.get(index)).matchesTarget(result, event)) {
            return true;
         }

         ++index;
      }

      return false;
   }

   @Override
   public final boolean matchesWithValue(ResultHolder result, ResultEvent event, ResultHolder value) {
      int index = 0;

      while(index < this.count) {
         if (((Countable)this.filters.get(index)).matchesWithValue(result, event, value)) {
            return true;
         }

         ++index;
      }

      return false;
   }

   @Override
   public final String toString() {
      // Renders as the inherited labels joined by a comma and a space.
      return StringJoiner.join(this.labels, ", ");
   }
}
