/*
 * Holds a MediaWindow with a start and end time, stored exactly as the constructor receives them.
 */
package unnamed;

public final class PositionRange {
    public final MediaWindow window;
    public final long startTimeUs;
    public final long endTimeUs;

    public PositionRange(MediaWindow mediaWindow, long startTimeUs, long endTimeUs) {
        this.window = mediaWindow;
        this.startTimeUs = startTimeUs;
        this.endTimeUs = endTimeUs;
    }
}
