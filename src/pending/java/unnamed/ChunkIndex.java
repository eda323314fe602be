/*
 * Seek map over a list of media chunks, kept as parallel arrays of sizes, byte offsets, start
 * times and durations in microseconds. The constructor works out the total duration from the last
 * chunk. getSeekPoints searches the start times for the chunk found for a requested time. When the
 * time falls between that chunk and the next one, it returns both.
 */
package unnamed;

import java.util.Arrays;

public final class ChunkIndex implements SeekMap {
    public final int[] sizes;
    public final long[] offsets;
    public final long[] durationsUs;
    public final long[] timesUs;
    /**
     * Taken from sizes; index i of every array describes the same chunk, so all four arrays need
     * at least this length.
     */
    public final int length;
    public final long durationUs;
    
    public ChunkIndex(final int[] sizes, final long[] offsets, final long[] durationsUs, final long[] timesUs) {
        this.sizes = sizes;
        this.offsets = offsets;
        this.durationsUs = durationsUs;
        this.timesUs = timesUs;
        this.length = sizes.length;
        long durationUs;
        if (this.length > 0) {
            // The last chunk's start plus its duration, e.g. start 9,000,000 and duration
            // 1,000,000 give 10,000,000 µs; an empty index gives 0.
            durationUs = durationsUs[this.length - 1] + timesUs[this.length - 1];
        }
        else {
            durationUs = 0L;
        }
        this.durationUs = durationUs;
    }
    
    @Override
    public final SeekPointPair getSeekPoints(final long timeUs) {
        final int index = Dispatcher.binarySearchFloor(this.timesUs, timeUs, true);
        final SeekPoint seekPoint = new SeekPoint(this.timesUs[index], this.offsets[index]);
        SeekPointPair seekPointPair;
        // One point is enough when the found chunk starts at or after the requested time, or is
        // the last chunk. Otherwise the pair brackets timeUs with the next chunk. E.g. starts 0,
        // 2,000,000 and 4,000,000 with a request at 3,000,000 and index 1 give points 2,000,000
        // and 4,000,000.
        if (this.timesUs[index] >= timeUs || index == this.length - 1) {
            seekPointPair = new SeekPointPair(seekPoint, seekPoint);
        }
        else {
            final SeekPoint seekPoint2 = new SeekPoint(this.timesUs[index + 1], this.offsets[index + 1]);
            seekPointPair = new SeekPointPair(seekPoint, seekPoint2);
        }
        return seekPointPair;
    }
    
    @Override
    public final boolean isSeekable() {
        return true;
    }
    
    @Override
    public final long getDurationUs() {
        return this.durationUs;
    }
    
    @Override
    public final String toString() {
        final int length = this.length;
        final String string = Arrays.toString(this.sizes);
        final String string2 = Arrays.toString(this.offsets);
        final String string3 = Arrays.toString(this.timesUs);
        final String string4 = Arrays.toString(this.durationsUs);
        final StringBuilder sb = new StringBuilder("ChunkIndex(length=");
        sb.append(length);
        sb.append(", sizes=");
        sb.append(string);
        sb.append(", offsets=");
        sb.append(string2);
        // The label printed here is timeUs, but the array shown is timesUs.
        sb.append(", timeUs=");
        sb.append(string3);
        sb.append(", durationsUs=");
        sb.append(string4);
        sb.append(")");
        return sb.toString();
    }
}
