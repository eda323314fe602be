/*
 * Wraps a list of slow-motion segments and rejects it at construction if any segment starts before
 * the previous one ends. Equality, hash and text all depend on the list alone.
 */
package unnamed;

import com.google.common.base.Preconditions;

import java.util.ArrayList;

/**
 * Holds a list of slow motion segments.
 */
public final class SlowMotionSegments implements OptionalConfigurable {

    public final ArrayList segments;

    /**
     * @param segments A list of {@link SlowMotionSegment}s which must be in order and not
     *                 overlap.
     */
    public SlowMotionSegments(
            ArrayList segments) {
        this.segments = segments;
        boolean overlapping = false;
        // Only neighbouring segments are compared, each start against the previous end. Segments
        // 0-1000 and 1000-2000 pass because 1000 is not below 1000, while 0-1000 and 900-2000
        // fail.
        if (!segments.isEmpty()) {
            long previousEnd = ((SlowMotionSegment) segments.get(0)).endTimeMs;
            for (int i = 1; i < segments.size(); i++) {
                if (((SlowMotionSegment) segments.get(i)).startTimeMs < previousEnd) {
                    overlapping = true;
                    break;
                }
                previousEnd = ((SlowMotionSegment) segments.get(i)).endTimeMs;
            }
        }
        // Throws IllegalArgumentException when an overlap was found. An empty or one-element list
        // always passes.
        Preconditions.checkArgument(!overlapping);
    }

    @Override
    public final boolean equals(
            Object other
    ) {
        if (this == other) {
            return true;
        }

        // Requires exactly this class rather than using instanceof.
        if (
                other == null ||
                        SlowMotionSegments.class != other.getClass()
        ) {
            return false;
        }

        SlowMotionSegments otherSlowMotion = (SlowMotionSegments) other;
        // Equality follows ArrayList.equals, so the same segments in the same order compare equal.
        return segments.equals(otherSlowMotion.segments);
    }

    @Override
    public final int hashCode() {
        return segments.hashCode();
    }

    @Override
    public final String toString() {
        return "SlowMotion: segments=" + segments;
    }
}
