/*
 * Shared singleton collector that discards every emitted value and returns UnitValue.INSTANCE
 * immediately.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class NoOpFlowCollector implements ErrorScope {
    @Override
    public final Object emit(Object value, Continuation continuation) {
        return UnitValue.INSTANCE;
    }

    public final static NoOpFlowCollector INSTANCE = new NoOpFlowCollector();
}
