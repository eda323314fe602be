/*
 * Declares a named operation that acts on a pair of lists.
 */
package unnamed;

import java.util.List;

public interface NamedGroupSplitter {
   String getName();

   void split(List first, List second);
}
