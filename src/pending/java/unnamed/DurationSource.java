/*
 * Extends SeekMap with a duration, a position-to-time lookup and a bitrate.
 */
package unnamed;

public interface DurationSource extends SeekMap {
    long getDurationUs();

    long getTimeUs(long position);

    int getBitrate();
}
