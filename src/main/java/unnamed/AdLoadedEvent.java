/*
 * A stateless singleton marker that AdStateHolder maps to AdReady.
 */
package unnamed;

/** A full-screen ad load (the interstitial, the ad-free screen's rewarded ad) succeeded. */
public final class AdLoadedEvent {
    public static final AdLoadedEvent INSTANCE = new AdLoadedEvent();

    private AdLoadedEvent() {
    }
}
