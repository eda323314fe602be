/*
 * A singleton that AdStateHolder.toLoadState returns for a successful load.
 */
package unnamed;

/** An ad is loaded and can be shown. */
public final class AdReady extends AdLoadState {
    public static final AdReady INSTANCE = new AdReady();

    private AdReady() {
    }
}
