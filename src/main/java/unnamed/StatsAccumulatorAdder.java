/*
 * Adds each double to the StatsAccumulator passed as the first argument, wherever an
 * ObjDoubleConsumer is expected; any other object type throws ClassCastException.
 */
package unnamed;

import com.google.common.math.StatsAccumulator;

import java.util.function.ObjDoubleConsumer;

public final class StatsAccumulatorAdder implements ObjDoubleConsumer {
    @Override
    public final void accept(Object accumulator, double value) {
        ((StatsAccumulator)accumulator).add(value);
    }
}
