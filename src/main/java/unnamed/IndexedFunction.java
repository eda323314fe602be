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
        // Each kind expects its own input type, and a mismatch throws ClassCastException: 24 takes
        // an Optional, 26 a File, 27 a StatsAccumulator, 28 an Integer and any other kind a Double.
        // Kinds 0 to 23 and 25 are left out (src/leftout/java/unnamed/IndexedFunction.java): the
        // program applies none of them (AdUnitIds's kind 11 is a lazy that nothing reads).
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
            // Every other kind lands here and expects a Double.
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
