/*
 * Computes the matrix that places a drawable inside a bounds rectangle, for nine fixed scale types
 * chosen by each shared instance's integer type. The caller passes the drawable size, the per-axis
 * scale factors scaleX and scaleY, and a pivot used only by the crop-to-bounds case. Each branch
 * sets the scale first and then post-translates, so the offsets are in rectangle coordinates.
 * Offsets are rounded by adding 0.5 and truncating to int.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;

public final class ImageScaleType extends MutableMapCopy {

    public static final ImageScaleType CENTER = new ImageScaleType(0);
    public static final ImageScaleType CENTER_CROP = new ImageScaleType(1);
    public static final ImageScaleType CENTER_INSIDE = new ImageScaleType(2);
    public static final ImageScaleType FIT_BOTTOM_START = new ImageScaleType(3);
    public static final ImageScaleType FIT_CENTER = new ImageScaleType(4);
    public static final ImageScaleType FIT_END = new ImageScaleType(5);
    public static final ImageScaleType FIT_START = new ImageScaleType(6);
    public static final ImageScaleType FIT_XY = new ImageScaleType(7);
    public static final ImageScaleType CROP_TO_BOUNDS = new ImageScaleType(8);

    public final int type;

    public ImageScaleType(int type) {
        super();
        this.type = type;
    }

    @Override
    public final void computeMatrix(Matrix matrix, Rect rect, int drawableWidth, int drawableHeight, float pivotX, float pivotY, float scaleX, float scaleY) {
        switch (this.type) {
            // No scaling, only centering. For example, a rect at left 0 and 100 wide with a
            // 60-wide drawable gives x = 0 + (100 − 60) × 0.5 = 20.
            case 0: {
                float x = rect.left + (rect.width() - drawableWidth) * 0.5f;
                float y = rect.top + (rect.height() - drawableHeight) * 0.5f;
                matrix.setTranslate((int) (x + 0.5f), (int) (y + 0.5f));
                break;
            }
            // Uses the larger factor, then centers along the other axis. For example, scaleX 2 and
            // scaleY 3 give scale 3, a horizontally centered x, and y at the rect's top.
            case 1: {
                float scale;
                float x, y;

                if (scaleY > scaleX) {
                    x = rect.left + (rect.width() - drawableWidth * scaleY) * 0.5f;
                    y = rect.top;
                    scale = scaleY;
                } else {
                    x = rect.left;
                    y = rect.top + (rect.height() - drawableHeight * scaleX) * 0.5f;
                    scale = scaleX;
                }

                matrix.setScale(scale, scale);
                matrix.postTranslate((int) (x + 0.5f), (int) (y + 0.5f));
                break;
            }
            // The scale is capped at 1, so the drawable is only ever shrunk. For example, factors
            // 2 and 3 give 1, while factors 0.5 and 0.8 give 0.5. The result is centered on both
            // axes.
            case 2: {
                float scale = Math.min(Math.min(scaleX, scaleY), 1f);
                float x = rect.left + (rect.width() - drawableWidth * scale) * 0.5f;
                float y = rect.top + (rect.height() - drawableHeight * scale) * 0.5f;
                matrix.setScale(scale, scale);
                matrix.postTranslate((int) (x + 0.5f), (int) (y + 0.5f));
                break;
            }
            // Uses the smaller factor, with the left edge at the rect's left and the bottom edge
            // at the rect's bottom: y = top + height − drawableHeight × scale.
            case 3: {
                float scale = Math.min(scaleX, scaleY);
                float x = rect.left;
                float y = rect.top + (rect.height() - drawableHeight * scale);
                matrix.setScale(scale, scale);
                matrix.postTranslate((int) (x + 0.5f), (int) (y + 0.5f));
                break;
            }
            // Uses the smaller factor and centers on both axes.
            case 4: {
                float scale = Math.min(scaleX, scaleY);
                float x = rect.left + (rect.width() - drawableWidth * scale) * 0.5f;
                float y = rect.top + (rect.height() - drawableHeight * scale) * 0.5f;
                matrix.setScale(scale, scale);
                matrix.postTranslate((int) (x + 0.5f), (int) (y + 0.5f));
                break;
            }
            // Uses the smaller factor and aligns the right and bottom edges with the rect's.
            case 5: {
                float scale = Math.min(scaleX, scaleY);
                float x = rect.left + (rect.width() - drawableWidth * scale);
                float y = rect.top + (rect.height() - drawableHeight * scale);
                matrix.setScale(scale, scale);
                matrix.postTranslate((int) (x + 0.5f), (int) (y + 0.5f));
                break;
            }
            // Uses the smaller factor and aligns the drawable with the rect's top-left corner.
            case 6: {
                float scale = Math.min(scaleX, scaleY);
                float x = rect.left;
                float y = rect.top;
                matrix.setScale(scale, scale);
                matrix.postTranslate((int) (x + 0.5f), (int) (y + 0.5f));
                break;
            }
            // The only branch with unequal scales, so the aspect ratio is not kept.
            case 7: {
                float x = rect.left;
                float y = rect.top;
                matrix.setScale(scaleX, scaleY);
                matrix.postTranslate((int) (x + 0.5f), (int) (y + 0.5f));
                break;
            }
            // Handles type 8 and any other value.
            default: {
                float x, y;
                float scale;

                // Fill the bounds and keep the pivot point as close to the center as the bounds allow
                if (scaleY > scaleX) {
                    scale = scaleY;
                    // Example: a rect 100 wide and a 100-wide drawable at scale 2 (200 wide). With
                    // pivotX 0.75, dx = 50 − 150 = −100 and minX = 100 − 200 = −100, so x = left −
                    // 100. With pivotX 0.1, dx = 30 is clamped to 0.
                    float dx = rect.width() * 0.5f - drawableWidth * scale * pivotX;
                    float minX = rect.width() - drawableWidth * scale;
                    x = rect.left + Math.max(Math.min(dx, 0.0f), minX);
                    y = rect.top;
                } else {
                    scale = scaleX;
                    x = rect.left;
                    float dy = rect.height() * 0.5f - drawableHeight * scale * pivotY;
                    float minY = rect.height() - drawableHeight * scale;
                    y = rect.top + Math.max(Math.min(dy, 0.0f), minY);
                }

                matrix.setScale(scale, scale);
                matrix.postTranslate((int) (x + 0.5f), (int) (y + 0.5f));
                break;
            }
        }
    }
}
