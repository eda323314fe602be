/*
 * Mutable holder of playback positions, buffering and loading counters, the current format, track
 * groups and start and end positions, with no logic.
 */
package unnamed;

import com.google.common.primitives.ImmutableLongArray;

public final class PlaybackInfo {
    public long bufferedPositionUs;
    public long contentPositionUs;
    public TrackFormat format;
    public int loadingCount;
    public int maxLoadSize;
    public long positionUs;
    public int sampleIndex;
    public long totalBufferedDurationUs;
    public boolean isLoading;
    public int periodIndex;
    public int windowIndex;
    public TrackGroupEntry[] trackGroupArray;
    public ImmutableLongArray startPositionsUs;
    public ImmutableLongArray endPositionsUs;
}
