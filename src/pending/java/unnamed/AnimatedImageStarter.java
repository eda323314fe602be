/*
 * Image load listener that starts the final image's animation once it is set, if the image has
 * one.
 */
package unnamed;

import android.graphics.drawable.Animatable;

public final class AnimatedImageStarter extends ImageLoadListener {
    @Override
    public final void onFinalImageSet(String id, ExtrasHolder2 imageInfo, Animatable animatable) {
        if (animatable != null) {
            animatable.start();
        }
    }
}
