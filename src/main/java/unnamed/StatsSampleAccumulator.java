/*
 * Adds the int to the StatsAccumulator passed as the object argument; any other object type fails
 * the cast.
 */
package unnamed;

import com.google.common.math.StatsAccumulator;

import java.util.function.ObjIntConsumer;

public final class StatsSampleAccumulator implements ObjIntConsumer {
    @Override
    public final void accept(Object o, int i) {
        ((StatsAccumulator) o).add(i);
    }
}
