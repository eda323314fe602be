package unnamed;

import com.google.common.math.StatsAccumulator;

import java.io.File;
import java.util.Map;
import java.util.Optional;
import java.util.OptionalDouble;
import java.util.OptionalInt;
import java.util.function.Function;
import java.util.stream.Stream;

import kotlin.jvm.functions.Function0;

/** A function whose mapping is selected by {@code kind}. */
public final class IndexedFunction implements Function, Function0 {
    public final int kind;

    public IndexedFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object o) {
        // Each kind expects its own input type, and a mismatch throws ClassCastException. Kinds 0
        // to 19 take a DynamicScheme, 20 a ValueSource, 21 Bytes, 22 upload metadata, 23 a String,
        // 24 an Optional, 25 a Map.Entry, 26 a File, 27 a StatsAccumulator and 28 an Integer.
        switch (kind) {
            case 24:
                {
                    Optional optional = (Optional) o;
                    // Turns an Optional into a stream of zero or one element, so it can be used to
                    // flatten in flatMap.
                    return optional.isPresent() ? Stream.of(optional.get()) : Stream.empty();
                }
            case 26:
                return ((File) o).getName();
            case 27:
                return ((StatsAccumulator) o).snapshot();
            case 28:
                // A null Integer throws NullPointerException on unboxing.
                return OptionalInt.of((Integer) o);
            // Every kind outside 0 to 28 lands here and expects a Double.
            default:
                return OptionalDouble.of((Double) o);
        }
    }

    /** As a lazy initializer (AdUnitIds builds one): the mapping of kind with no input. */
    @Override
    public final Object invoke() {
        return apply(null);
    }
}
