/*
 * Immutable holder of a single long, with equality and hashing based on that long and a copy back
 * into a builder. Loading the class builds one instance and registers handlers 0 through 7 with
 * HandlerFactory.
 */
package unnamed;

public class TimestampValue {
    static {
        new TimestampValue(new TimestampBuilder());
        HandlerFactory.register(0);
        HandlerFactory.register(1);
        HandlerFactory.register(2);
        HandlerFactory.register(3);
        HandlerFactory.register(4);
        HandlerFactory.register(5);
        HandlerFactory.register(6);
        HandlerFactory.register(7);
    }

    
    public TimestampValue(TimestampBuilder builder) {
        String type = HandlerFactory.tag;
        this.value = builder.value;
    }

    public final long value;
    public final TimestampBuilder toBuilder() {
        // Copies only value, so new TimestampValue(toBuilder()) equals this.
        TimestampBuilder builder = new TimestampBuilder(0);
        builder.value = this.value;
        return builder;
    }

    @Override
    public final boolean equals(Object other) {
        boolean z;
        if (this == other) {
            z = true;
        } else if ((other instanceof TimestampValue)) {
            TimestampValue rhs = (TimestampValue) other;
            if (this.value == rhs.value) {
                z = true;
            } else {
                z = false;
            }
        } else {
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        long value = this.value;
        // Folds the high and low 32 bits together, then multiplies by 923521. For value 1 this
        // gives 1 × 923521 = 923521. Value 2^32 folds to 1 as well, so it gets the same hash.
        return ((int) (value ^ (value >>> 32))) * 923521;
    }
}
