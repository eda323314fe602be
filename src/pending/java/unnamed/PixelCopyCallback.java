/*
 * PixelCopy completion listener. Mode 0 passes the bitmap to the callback when the copy result is
 * 0 and null for any other result. Other modes hand the callback, bitmap and result to j.a.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.PixelCopy;
import kotlin.jvm.functions.Function1;

public final class PixelCopyCallback implements PixelCopy.OnPixelCopyFinishedListener {
    public PixelCopyCallback(Function1 callback, Bitmap bitmap, int i) {
        this.ALL_STYLES = i;
        this.CALLBACK = callback;
        this.BITMAP = bitmap;
    }

    @Override
    public final void onPixelCopyFinished(int i) {
        switch (this.ALL_STYLES) {
            case 0:
                // 0 is PixelCopy.SUCCESS, and every failure code gives the callback null.
                if (i == 0) {
                    this.CALLBACK.invoke(this.BITMAP);
                    return;
                } else {
                    this.CALLBACK.invoke(null);
                    return;
                }
            default:
                com.vungle.ads.internal.util.j.a(this.CALLBACK, this.BITMAP, i);
                return;
        }
    }

    public final int ALL_STYLES;

    public final Function1 CALLBACK;

    public final Bitmap BITMAP;
}
