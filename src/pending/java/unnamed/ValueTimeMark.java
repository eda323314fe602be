/*
 * A point in time stored as a raw long reading. It can be shifted through Analytics.saturatingAdd
 * and compared with other marks of the same class. Comparison turns the difference of the readings
 * into a duration, handling infinite readings and subtraction overflow, then compares that
 * duration with zero. Equality and hash use the reading alone.
 */
package unnamed;

public final class ValueTimeMark implements Orderable {
    public final long reading;

    public ValueTimeMark(long j) {
        this.reading = j;
    }

    public final ValueTimeMark plus(long j) {
        int i = MonotonicClock.origin;
        return new ValueTimeMark(Analytics.saturatingAdd(this.reading, j));
    }

    public final int compareWith(Orderable other) {
        other.getClass();
        boolean z = other instanceof ValueTimeMark;
        long j = this.reading;
        if (!z) {
            // Orderable values of any other class are rejected with this message.
            throw new IllegalArgumentException("Subtracting or comparing time marks from different time sources is not possible: " + String.valueOf("ValueTimeMark(reading=" + j + ')') + " and " + other);
        }
        long j2 = ((ValueTimeMark) other).reading;
        int i = MonotonicClock.origin;
        long duration;
        // (x - 1) | 1 equals Long.MAX_VALUE only for the infinite readings
        if (((j2 - 1L) | 1L) == Long.MAX_VALUE) {
            // When the other reading is infinite, equal readings give zero; otherwise the result
            // is the infinity opposite to its sign. For example, a finite mark against positive
            // infinity gives negative infinity.
            if (j == j2) {
                MessageAppConverter converter = Duration2.converter;
                duration = 0L;
            } else {
                duration = Duration2.negate(j2 < 0L ? Duration2.NEGATIVE_INFINITE : Duration2.INFINITE);
            }
        } else if (((j - 1L) | 1L) == Long.MAX_VALUE) {
            // When only this reading is infinite, the difference takes its sign.
            duration = j < 0L ? Duration2.NEGATIVE_INFINITE : Duration2.INFINITE;
        } else {
            long difference = j - j2;
            TimeUnit2 timeUnit2 = TimeUnit2.NANOSECONDS;
            // True when the two readings have opposite signs and the wrapped difference's sign
            // differs from this reading's, which means the subtraction overflowed.
            if (((difference ^ j) & ~(difference ^ j2)) < 0L) {
                // the subtraction overflowed: subtract millisecond and nanosecond parts separately
                TimeUnit2 millis = TimeUnit2.MILLISECONDS;
                if (timeUnit2.compareTo(millis) < 0) {
                    // For example, readings of 5e18 and -5e18 overflow when subtracted directly,
                    // but split into 1e13 milliseconds and 0 nanoseconds here.
                    long millisPart = j / 1000000L - j2 / 1000000L;
                    long nanosPart = j % 1000000L - j2 % 1000000L;
                    MessageAppConverter converter = Duration2.converter;
                    duration = Duration2.plus(Analytics.toDuration(millisPart, millis), Analytics.toDuration(nanosPart, timeUnit2));
                } else {
                    duration = Duration2.negate(difference < 0L ? Duration2.NEGATIVE_INFINITE : Duration2.INFINITE);
                }
            } else {
                duration = Analytics.toDuration(difference, timeUnit2);
            }
        }
        // The result is the comparison of the difference with zero, so it follows the difference's
        // sign.
        return Duration2.compare(duration, 0L);
    }

    @Override
    public final int compareTo(Object obj) {
        return compareWith((Orderable) obj);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ValueTimeMark) {
            // Equal exactly when the raw readings match, which keeps equals consistent with
            // hashCode.
            return this.reading == ((ValueTimeMark) obj).reading;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.reading);
    }

    @Override
    public final String toString() {
        return "ValueTimeMark(reading=" + this.reading + ')';
    }
}
