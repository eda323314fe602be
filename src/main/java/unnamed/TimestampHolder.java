/*
 * Mutable timestamp; the no-argument constructor starts it at Long.MIN_VALUE, the int one at 0.
 */
package unnamed;

public final class TimestampHolder {
    public long timestamp;

    public TimestampHolder() {
        timestamp = Long.MIN_VALUE;
    }

    public TimestampHolder(int ignored) {
    }
}
