/*
 * Contract for loading and rendering ads. Implementing onEvent is optional because by default it
 * does nothing.
 */
package unnamed;

public interface AdLifecycleListener {

    default void onEvent(AdEvent event) {}

    AdHandle loadAd(dramerex.ik3 request, dramerex.l2 callback, AdLoaderCallback loaderCallback);

    void renderAd(dramerex.ik3 request, dramerex.l2 adListener, AdLoaderCallback renderer, dramerex.ky3 presenter);
}
