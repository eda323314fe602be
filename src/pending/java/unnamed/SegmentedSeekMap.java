/*
 * Maps a target time to seek points across several segments, each holding a sample index of times
 * and byte offsets. The primary segment picks the times: its sample at the floor of the target,
 * falling back to the ceiling sample, and the next ceiling sample after it when one exists. Each
 * other segment then lowers each chosen offset to its own offset for that time, so the result is
 * no greater than any segment's offset. It is always reported seekable.
 */
package unnamed;

public final class SegmentedSeekMap implements SeekMap {

    public final long durationUs;
    public final Segment[] segments;
    /**
     * The index into segments whose samples decide the seek times, or -1 when no segment does.
     */
    public final int primarySegment;

    public SegmentedSeekMap(final long durationUs, final Segment[] segments, final int primarySegment) {
        this.durationUs = durationUs;
        this.segments = segments;
        this.primarySegment = primarySegment;
    }

    @Override
    public boolean isSeekable() {
        return true;
    }

    @Override
    public long getDurationUs() {
        return this.durationUs;
    }

    // -1 marks a missing index, -9223372036854775807L an unset time
    @Override
    public SeekPointPair getSeekPoints(final long targetUs) {
        // With no segments there is nothing to look up, so both points are START.
        if(this.segments.length == 0) {
            return new SeekPointPair(SeekPoint.START, SeekPoint.START);
        }

        final int primarySegmentIndex = this.primarySegment;
        long lowerTargetUs;
        long lowerSyncPosition;
        long upperTargetUs;
        long upperSyncPosition;

        if(primarySegmentIndex != -1) {
            final SegmentIndex primaryIndex = this.segments[primarySegmentIndex].sampleIndex;

            // Falls back to the ceiling sample when none lies at or before the target, for example
            // when the target comes before the first sample.
            int targetSampleIndex = primaryIndex.floorIndex(targetUs);
            if(targetSampleIndex == -1) {
                targetSampleIndex = primaryIndex.ceilingIndex(targetUs);
            }

            final long[] offsets = primaryIndex.offsets;
            final long[] timesUs = primaryIndex.timesUs;

            // Reached only when the primary index has neither a floor sample nor a ceiling sample.
            if(targetSampleIndex == -1) {
                return new SeekPointPair(SeekPoint.START, SeekPoint.START);
            }

            lowerTargetUs = timesUs[targetSampleIndex];
            lowerSyncPosition = offsets[targetSampleIndex];

            // There is no upper point when the chosen sample already meets or passes the target,
            // or when it is the last sample.
            if(lowerTargetUs >= targetUs || targetSampleIndex >= primaryIndex.sampleCount - 1) {
                upperTargetUs = -9223372036854775807L;
                upperSyncPosition = -1L;
            } else {
                final int ceilingIndex = primaryIndex.ceilingIndex(targetUs);
                // For example, with samples at 0 and 1000 us and a target of 400, the floor is
                // index 0 and the ceiling is index 1, so the pair is 0 and 1000.
                if(ceilingIndex == -1 || ceilingIndex == targetSampleIndex) {
                    upperTargetUs = -9223372036854775807L;
                    upperSyncPosition = -1L;
                } else {
                    upperTargetUs = timesUs[ceilingIndex];
                    upperSyncPosition = offsets[ceilingIndex];
                }
            }
        } else {
            // Without a primary segment the target time is used as given, and Long.MAX_VALUE lets
            // the first Math.min below take any segment's offset.
            lowerTargetUs = targetUs;
            lowerSyncPosition = Long.MAX_VALUE;
            upperTargetUs = -9223372036854775807L;
            upperSyncPosition = -1L;
        }

        // The primary segment is skipped, and each other segment can only lower the two offsets.
        for(int i = 0; i < this.segments.length; ++i) {
            if(i != primarySegmentIndex) {
                final SegmentIndex secondaryIndex = this.segments[i].sampleIndex;
                final long[] offsets = secondaryIndex.offsets;

                int floorIndex = secondaryIndex.floorIndex(lowerTargetUs);
                if(floorIndex == -1) {
                    floorIndex = secondaryIndex.ceilingIndex(lowerTargetUs);
                }

                if(floorIndex != -1) {
                    final long jointSyncPosition = offsets[floorIndex];
                    // For example, a primary offset of 5000 and an offset of 3200 in this segment
                    // at that time give 3200.
                    lowerSyncPosition = Math.min(jointSyncPosition, lowerSyncPosition);
                }

                if(upperTargetUs != -9223372036854775807L) {
                    floorIndex = secondaryIndex.floorIndex(upperTargetUs);
                    if(floorIndex == -1) {
                        floorIndex = secondaryIndex.ceilingIndex(upperTargetUs);
                    }

                    if(floorIndex != -1) {
                        upperSyncPosition = Math.min(offsets[floorIndex], upperSyncPosition);
                    }
                }
            }
        }

        final SeekPoint lowerSeekPoint = new SeekPoint(lowerTargetUs, lowerSyncPosition);

        // With no upper time, both halves of the pair are the same lower point.
        if(upperTargetUs == -9223372036854775807L) {
            return new SeekPointPair(lowerSeekPoint, lowerSeekPoint);
        } else {
            final SeekPoint upperSeekPoint = new SeekPoint(upperTargetUs, upperSyncPosition);
            return new SeekPointPair(lowerSeekPoint, upperSeekPoint);
        }
    }

}
