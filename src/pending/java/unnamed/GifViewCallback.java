/*
 * Relays a GIF load's outcome to a GifView: a failure is logged, its stack trace printed and the
 * view's GifCallback told, while a set image goes to the view's k method.
 */
package unnamed;

import android.graphics.drawable.Animatable;

import com.giphy.sdk.ui.views.GifView;

public final class GifViewCallback extends LoadListenerBase {
    public final GifView gifView;

    @Override
    public final void onFailure(String gifId, Throwable error) {
        String logString = gifId == null ? "" : gifId;
        // The built message is not handed to the logger, only an empty argument list.
        "Failed to load media: ".concat(logString);
        TypedDelegate.logWarning(new Object[0]);
        if (error != null) {
            error.printStackTrace();
        }
        GifCallback gifCallback = gifView.getGifCallback();
        // The callback is optional; with none set, the failure only reaches the log.
        if (gifCallback != null) {
            gifCallback.onLoadFailed();
        }
    }

    @Override
    public final void onImageSet(String gifId, ExtrasHolder2 previewDrawable, Animatable animatable) {
        gifView.k(gifId, previewDrawable, animatable);
    }

    public GifViewCallback(GifView gifView) {
        this.gifView = gifView;
    }
}
