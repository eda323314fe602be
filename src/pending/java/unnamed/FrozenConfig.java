/*
 * Immutable snapshot of fourteen fields of a z25. The constructor copies them into final fields
 * and toBuilder writes them into a fresh z25, so a round trip gives back the same values. The
 * field names here do not match the source fields: e.g. startTimeMillis takes positionUs
 * unchanged, with no unit conversion, so a positionUs of 5000 is stored as 5000 and written back
 * as 5000.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.primitives.ImmutableLongArray;

public final class FrozenConfig {
    public final long delayMillis;
    public final long durationMillis;
    public final long endTimeMillis;
    public final int flags;
    public final int minHeight;
    public final int minWidth;
    public final th1 checkedValue;
    public final int repeatCount;
    /**
     * The array reference is shared rather than cloned, in both directions, so changes to its
     * elements show up in every z25 built from this snapshot.
     */
    public final Segment[] segments;
    public final int segmentCount;
    public final long startTimeMillis;
    /**
     * ImmutableLongArray cannot be changed, so sharing these two references between snapshot and
     * builder is harmless.
     */
    public final ImmutableLongArray offsets;
    public final ImmutableLongArray timestamps;
    public final boolean enabled;

    public FrozenConfig(z25 playbackInfo) {
        this.minWidth = playbackInfo.windowIndex;
        this.minHeight = playbackInfo.periodIndex;
        this.startTimeMillis = playbackInfo.positionUs;
        this.endTimeMillis = playbackInfo.bufferedPositionUs;
        this.delayMillis = playbackInfo.totalBufferedDurationUs;
        this.durationMillis = playbackInfo.contentPositionUs;
        // format must be non-null, since checkNotNull throws NullPointerException otherwise; every
        // snapshot therefore carries one.
        this.checkedValue = Preconditions.checkNotNull(playbackInfo.format);
        this.repeatCount = playbackInfo.sampleIndex;
        this.segments = playbackInfo.trackGroupArray;
        this.segmentCount = playbackInfo.loadingCount;
        this.timestamps = playbackInfo.startPositionsUs;
        this.offsets = playbackInfo.endPositionsUs;
        this.enabled = playbackInfo.isLoading;
        this.flags = playbackInfo.maxLoadSize;
    }

    public final z25 toBuilder() {
        // Each call builds a new z25, so callers can change the result without affecting this
        // snapshot, except through the shared segments array.
        z25 playbackInfo = new z25();
        playbackInfo.windowIndex = this.minWidth;
        playbackInfo.periodIndex = this.minHeight;
        playbackInfo.positionUs = this.startTimeMillis;
        playbackInfo.bufferedPositionUs = this.endTimeMillis;
        playbackInfo.totalBufferedDurationUs = this.delayMillis;
        playbackInfo.contentPositionUs = this.durationMillis;
        playbackInfo.format = this.checkedValue;
        playbackInfo.sampleIndex = this.repeatCount;
        playbackInfo.trackGroupArray = this.segments;
        playbackInfo.loadingCount = this.segmentCount;
        playbackInfo.startPositionsUs = this.timestamps;
        playbackInfo.endPositionsUs = this.offsets;
        playbackInfo.isLoading = this.enabled;
        playbackInfo.maxLoadSize = this.flags;
        return playbackInfo;
    }

}
