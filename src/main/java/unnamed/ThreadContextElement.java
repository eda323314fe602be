/*
 * Coroutine context element that installs thread state and later restores it from the returned old
 * value.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface ThreadContextElement extends CoroutineContext.Element {
    Object updateThreadContext(CoroutineContext context);

    void restoreThreadContext(CoroutineContext context, Object oldState);
}
