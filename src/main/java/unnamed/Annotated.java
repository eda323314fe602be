/*
 * Exposes the annotations of an implementing element as a raw List.
 */
package unnamed;

import java.util.List;

public interface Annotated {
    List getAnnotations();
}
