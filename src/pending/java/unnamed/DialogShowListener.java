/*
 * Starts a slide animation when the dialog is shown: it reads the dialog view's height, stores it
 * on the ProgressSlider holder, and animates the holder's slide animator from that height to the
 * part left after giphySettings.trayHeightMultiplier.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.animation.ValueAnimator;
import android.content.DialogInterface;
import android.view.View;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final ProgressSlider $dialogHolder;

    public DialogShowListener(ProgressSlider progressSlider) {
        this.$dialogHolder = progressSlider;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        ProgressSlider progressSlider = this.$dialogHolder;
        View view = progressSlider.dialogView;
        ValueAnimator slideAnimator = progressSlider.slideAnimator;
        // dialogView and giphySettings must both be set before the dialog shows; the Kotlin
        // intrinsic throws for whichever one is missing.
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialogView");
            throw null;
        }
        float height = progressSlider.dialogHeight = view.getHeight();
        GiphySettings giphySettings = progressSlider.giphySettings;
        if (giphySettings != null) {
            // For example, a height of 1000 with a multiplier of 0.6 animates from 1000 to 400.
            // dialogHeight has already been stored even if giphySettings turns out to be missing.
            slideAnimator.setFloatValues(height, (1.0f - giphySettings.trayHeightMultiplier) * height);
            slideAnimator.start();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("giphySettings");
        throw null;
    }
}
