/*
 * A singleton state that callers compare against INSTANCE by identity.
 */
package unnamed;

/** No ad is loaded or loading. */
public final class AdIdle extends AdLoadState {
    public static final AdIdle INSTANCE = new AdIdle();

    private AdIdle() {
    }
}
