/*
 * A loadable media period that is prepared with a callback and a start position, then selects
 * tracks, seeks and discards buffer by microsecond positions; reevaluateBuffer does nothing unless
 * overridden.
 */
package unnamed;

public interface MediaPeriod extends SequenceableLoader {
    default void reevaluateBuffer() {}

    long selectTracks(TrackSampleSource[] selections, boolean[] mayRetainStreamFlags, SampleStream[] streams, boolean[] streamResetFlags, long positionUs);

    long getAdjustedSeekPositionUs(long positionUs, SeekParameters seekParameters);

    long seekToUs(long positionUs);

    long getBufferedPositionUs();

    void maybeThrowPrepareError();

    void discardBuffer(long positionUs);

    void prepare(ListenerRegistry callback, long positionUs);

    TrackGroupArray getTrackGroups();
}
