/*
 * Builds a seek table for one track from the cue points stored under its index in cues, and
 * answers seek queries with it. The constructor turns consecutive cue points into chunk sizes and
 * durations, drops trailing cue points at or past the total duration, and wraps the arrays in a
 * ChunkIndex that c(j) delegates to. When the track has no cue points, no table is built.
 */
package unnamed;

import android.util.SparseArray;

import java.util.Arrays;
import java.util.List;

public final class CuePointSeekMap implements SeekMap {
    public final SparseArray cues;
    public final long durationUs;
    public final int trackIndex;
    public final ChunkIndex seekTable;

    public CuePointSeekMap(SparseArray cues, long durationUs, int trackIndex, long firstBlockSize,
            long cuesContentLength) {
        this.cues = cues;
        this.durationUs = durationUs;
        this.trackIndex = trackIndex;

        CuePoint[] cuePoints = null;
        // The entry for trackIndex is expected to be a List of CuePoint. An absent or empty list
        // leaves cuePoints null, and so seekTable stays null.
        List<CuePoint> points = (List<CuePoint>) cues.get(trackIndex);
        if (points != null && !points.isEmpty()) {
            cuePoints = new CuePoint[points.size()];
            cuePoints = (CuePoint[]) points.toArray(cuePoints);
        }

        ChunkIndex seekTable = null;

        if (cuePoints != null) {
            int seekTablePointCount = cuePoints.length;
            int[] sizes = new int[seekTablePointCount];
            long[] offsets = new long[seekTablePointCount];
            long[] durationsUs = new long[seekTablePointCount];
            long[] timesUs = new long[seekTablePointCount];
            for (int i = 0; i < cuePoints.length; i++) {
                CuePoint cuePoint = cuePoints[i];
                timesUs[i] = cuePoint.timeUs;
                offsets[i] = cuePoint.clusterPosition;
            }
            // Every entry but the last spans to the next cue point, so offsets 100 and 500 give
            // size 400. The last kept entry is filled in below.
            for (int i = 0; i < seekTablePointCount - 1; i++) {
                sizes[i] = (int) (offsets[i + 1] - offsets[i]);
                durationsUs[i] = timesUs[i + 1] - timesUs[i];
            }
            int lastIndex = seekTablePointCount - 1;

            // The last kept cue point is the last one starting before the total duration.
            int newLastIndex = lastIndex;
            // The index stops at 0, so the first cue point is kept even when its time is at or
            // past durationUs.
            while (newLastIndex > 0 && timesUs[newLastIndex] >= durationUs) {
                newLastIndex--;
            }
            // The kept last entry runs to the end of the cues content. Example: times 0, 1000000
            // and 2000000, offsets 100, 500 and 900, with durationUs 1500000, give newLastIndex 1,
            // size firstBlockSize + cuesContentLength - 500, duration 500000, and arrays cut to
            // two entries.
            sizes[newLastIndex] = (int) (firstBlockSize + cuesContentLength - offsets[newLastIndex]);
            durationsUs[newLastIndex] = durationUs - timesUs[newLastIndex];
            if (newLastIndex < lastIndex) {
                androidx.media3.common.util.Log.w("MatroskaExtractor", "Discarding trailing cue points with timestamps greater than total duration.");
                int seekTablePointCount2 = newLastIndex + 1;
                sizes = Arrays.copyOf(sizes, seekTablePointCount2);
                offsets = Arrays.copyOf(offsets, seekTablePointCount2);
                durationsUs = Arrays.copyOf(durationsUs, seekTablePointCount2);
                timesUs = Arrays.copyOf(timesUs, seekTablePointCount2);
            }
            seekTable = new ChunkIndex(sizes, offsets, durationsUs, timesUs);
        }
        this.seekTable = seekTable;
    }

    /**
     * Re-reads the cue list on each call instead of checking seekTable, but it gives the same
     * answer as the test the constructor used.
     */
    @Override
    public boolean e() {
        List<CuePoint> points = (List<CuePoint>) cues.get(trackIndex);
        return (points != null && !points.isEmpty());
    }

    @Override
    public SeekPointPair c(long j) {
        ChunkIndex available = this.seekTable;
        if (available != null) {
            return available.c(j);
        }
        // With no seek table, both points of the returned pair are SeekPoint.c.
        SeekPoint point = SeekPoint.c;
        return new SeekPointPair(point, point);
    }

    @Override
    public long getDurationUs() {
        return durationUs;
    }
}
