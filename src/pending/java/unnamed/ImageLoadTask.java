/*
 * Runnable that applies one of three ImageViewUtils routines to a URI and an image view, chosen by
 * kind: 0 uses e, 1 uses g, and any other value uses d. The two-argument constructor fixes kind 1,
 * while the three-argument one takes the kind from the caller.
 */
package unnamed;

import android.net.Uri;
import android.widget.ImageView;

import com.applovin.impl.sdk.utils.ImageViewUtils;

public final class ImageLoadTask implements Runnable {

    public final int kind;
    public final Uri uri;
    public final ImageView imageView;

    public ImageLoadTask(Uri uri, ImageView imageView) {
        this.kind = 1;
        this.uri = uri;
        this.imageView = imageView;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Uri uri = this.uri;
        ImageView imageView = this.imageView;
        switch (i) {
            case 0:
                ImageViewUtils.e(uri, imageView);
                break;
            case 1:
                ImageViewUtils.g(uri, imageView);
                break;
            default:
                ImageViewUtils.d(uri, imageView);
                break;
        }
    }

    /**
     * Takes the view first and the URI second, the reverse of the two-argument constructor.
     */
    public ImageLoadTask(ImageView imageView, Uri uri, int i) {
        this.kind = i;
        this.imageView = imageView;
        this.uri = uri;
    }
}
