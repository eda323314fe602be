package unnamed;

public interface SeekMap {
    long getDurationUs();

    SeekPointPair getSeekPoints(long timeUs);

    /**
     * Whether the map is based on estimates; default false.
     */
    default boolean isEstimated() {
        return false;
    }

    boolean isSeekable();
}
