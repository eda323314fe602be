/*
 * Declares a track selection and sample source. Its methods query formats, tracks and indices,
 * prepare and enable the source, set playback speed, seek, and fill chunk iterators for a playback
 * position. onRelease and onReset default to doing nothing, and shouldCancelLoad defaults to never
 * cancelling a load.
 */
package unnamed;

import java.util.List;

public interface TrackSampleSource {
    int countAvailable(List queue, long positionUs);

    Object getManifest();

    int getSelectedIndex();

    TrackFormat getSelectedFormat();

    TrackFormat getFormat(int index);

    int getTrackTypeOf(int trackId);

    int getRunningCount();

    int getTrackCount();

    default void onRelease() {
    }

    int indexOfFormat(TrackFormat format);

    default boolean shouldCancelLoad(long positionUs, LoadingChunk loadingChunk, List queue) {
        return false;
    }

    int length();

    void prepare();

    void setEnabled(boolean enable);

    void setPlaybackSpeed(float playbackSpeed);

    TrackTimeline getTimeline();

    boolean trySeekTo(int offset, long value);

    /**
     * Results are written into the caller-supplied output array rather than returned.
     */
    void updateChunks(long positionUs, long bufferedDurationUs, long availableDurationUs, List chunks, ChunkIterator[] output);

    int getIndexOfTrack(int trackIndex);

    default void onReset() {
    }

    boolean seekTrack(int trackIndex, long positionMs);

    void clear();
}
