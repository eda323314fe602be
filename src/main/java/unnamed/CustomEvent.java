/*
 * An immutable record of one failed load, carrying plain values so that code reporting or showing
 * the failure needs no SDK types.
 */
package unnamed;

/**
 * A full-screen ad load (the interstitial, the ad-free screen's rewarded ad) failed with the SDK's
 * code and message; willRetry tells whether a retry follows.
 */
public final class CustomEvent {
    public final int code;
    public final String message;
    public final boolean willRetry;

    public CustomEvent(int code, String message, boolean willRetry) {
        this.code = code;
        this.message = message;
        this.willRetry = willRetry;
    }
}
