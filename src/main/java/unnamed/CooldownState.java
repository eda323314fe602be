/*
 * An AdLoadState variant whose only data is the time still left, in milliseconds, for the
 * countdown.
 */
package unnamed;

/** Ads are turned off for a while after a reward; the time left shows as a countdown. */
public final class CooldownState extends AdLoadState {
    public final long remainingMillis;

    public CooldownState(long remainingMillis) {
        this.remainingMillis = remainingMillis;
    }
}
