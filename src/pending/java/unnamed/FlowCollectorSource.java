/*
 * Single-method contract: collect takes an ErrorScope and a Continuation and returns an Object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface FlowCollectorSource {
    public Object collect(ErrorScope errorScope, Continuation continuation2);
}
