package unnamed;

public interface SeekMap {
    long getDurationUs();

    SeekPointPair getSeekPoints(long timeUs);

    /**
     * Only live sources override this; the default is false.
     */
    default boolean isLive() {
        return false;
    }

    boolean isSeekable();
}
