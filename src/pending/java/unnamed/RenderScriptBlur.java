/*
 * Blurs bitmaps in place with RenderScript's intrinsic blur on four-byte U8_4 elements, reusing
 * one output allocation as long as successive bitmaps keep the same size. blur copies the result
 * back into the input bitmap and returns it, draw paints a bitmap at the origin, and destroy frees
 * the script, the context and the cached allocation, after which the instance cannot be used.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

public final class RenderScriptBlur implements BlurStrategy {

    public final RenderScript renderScript;
    public final ScriptIntrinsicBlur blurScript;
    /**
     * Flag 2 is Paint.FILTER_BITMAP_FLAG, which smooths the bitmap when the canvas scales it.
     */
    public final Paint paint = new Paint(2);

    public Allocation outputAllocation;
    /**
     * -1 never matches a real bitmap size, so the first blur always creates the output allocation.
     */
    public int lastWidth = -1;
    public int lastHeight = -1;

    public RenderScriptBlur(Context context) {
        this.renderScript = RenderScript.create(context);
        Element u8 = Element.U8_4(renderScript);
        blurScript = ScriptIntrinsicBlur.create(renderScript, u8);
    }

    @Override
    public final void init() {
        Bitmap.Config ARGB_8888 = Bitmap.Config.ARGB_8888;
    }

    @Override
    public final void draw(Canvas canvas, Bitmap bitmap) {
        canvas.drawBitmap(bitmap, 0f, 0f, paint);
    }

    @Override
    public final Bitmap blur(Bitmap bitmap, float radius) {
        Allocation inputAllocation = Allocation.createFromBitmap(renderScript, bitmap);

        // e.g. 100x50 followed by 100x50 reuses the allocation, while a later 200x50 destroys it
        // and creates a new one typed from that bitmap.
        if (bitmap.getHeight() != lastHeight || bitmap.getWidth() != lastWidth) {
            if (outputAllocation != null) outputAllocation.destroy();
            outputAllocation = Allocation.createTyped(renderScript, inputAllocation.getType());
            lastWidth = bitmap.getWidth();
            lastHeight = bitmap.getHeight();

        }

        blurScript.setRadius(radius);
        blurScript.setInput(inputAllocation);
        blurScript.forEach(outputAllocation);
        outputAllocation.copyTo(bitmap);

        // The input allocation is made per call and freed here; only the output allocation is
        // cached.
        inputAllocation.destroy();
        return bitmap;
    }

    @Override
    public final void destroy() {
        blurScript.destroy();
        renderScript.destroy();
        if (outputAllocation != null) outputAllocation.destroy();
    }
}
