package unnamed;

import com.giphy.sdk.ui.views.GifView;

/**
 * A GIF view's load callback: retry() when the GIF is shown, reload() when it failed; either way
 * the row stops its loading animation.
 */
public interface RetryableFetcher extends GifView.GifCallback {
    void retry();

    void reload();

    @Override
    default void onGifLoaded() {
        retry();
    }

    @Override
    default void onFailure() {
        reload();
    }
}
