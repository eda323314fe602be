/*
 * Contract for objects that expose a map of extra values.
 */
package unnamed;

import java.util.Map;

public interface ExtrasHolder {
    Map getExtras();
}
