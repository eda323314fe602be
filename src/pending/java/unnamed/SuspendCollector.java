/*
 * Collector whose collect receives a dramerex.k84 value and a Continuation, so it can suspend.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface SuspendCollector extends CollectorBase {
    Object collect(dramerex.k84 value, Continuation continuation);
}
