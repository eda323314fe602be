/*
 * Converts one long time value, named in microseconds, into another.
 */
package unnamed;

public interface TimestampMapper {
    long map(long timeUs);
}
