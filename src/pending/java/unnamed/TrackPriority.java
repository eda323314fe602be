/*
 * Orders tracks by preferred role, then by the default flag; compareFalseFirst ranks false first,
 * so a track with the role sorts after one without.
 */
package unnamed;

import com.google.common.collect.ComparisonChain;

public final class TrackPriority implements Comparable {

    public final boolean isDefault;

    public final boolean isPreferredRole;

    public TrackPriority(Format format, int formatSupport) {
        // Only the lowest bit of selectionFlags is tested.
        isDefault = (format.selectionFlags & 1) != 0;
        isPreferredRole = Renderer.isSupported(formatSupport, false);
    }

    @Override
    public final int compareTo(Object o) {
        TrackPriority other = (TrackPriority) o;
        return ComparisonChain.start()
                .compareFalseFirst(isPreferredRole, other.isPreferredRole)
                .compareFalseFirst(isDefault, other.isDefault)
                .result();
    }
}
