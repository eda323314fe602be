/*
 * Base for filters that test a SlotPool and then produce continuations for it.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class AbstractFilter {

    public abstract boolean matches(SlotPool slotPool);

    public abstract Continuation[] createActions(SlotPool slotPool);
}
