package unnamed;

/** An interstitial load succeeded. */
public final class AdLoadedEvent {
    public static final AdLoadedEvent INSTANCE = new AdLoadedEvent();

    private AdLoadedEvent() {
    }
}
