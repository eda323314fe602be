/*
 * Holds one mutable flag that get reports; it is false until something sets started.
 */
package unnamed;

/**
 * Whether the ad SDK that an AdTracker serves has started.
 */
public final class InstallStatusProvider {
    public boolean started;

    public final boolean get() {
        return started;
    }
}
