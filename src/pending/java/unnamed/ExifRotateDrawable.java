/*
 * Wraps a bitmap drawable so it is drawn rotated or mirrored according to a rotation angle and an
 * orientation code from 0 to 8. onBoundsChange builds the transform and gives the delegate bounds
 * in its unrotated space. draw then applies that transform, so the delegate fills the target rect.
 * The intrinsic size swaps width and height whenever the result is turned a quarter turn.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public final class ExifRotateDrawable extends WrappingDrawable {
    public final Matrix transform = new Matrix();
    public final int rotation;
    public final int orientation;

    public final Matrix inverseMatrix;
    public final RectF mappedBounds;

    public ExifRotateDrawable(BitmapDrawable bitmapDrawable, int i, int i2) {
        super(bitmapDrawable);
        // Rounds toward zero to a multiple of 90. For example, 100 gives 90 and -100 gives -90.
        this.rotation = i - (i % 90);
        // Codes outside 0 to 8 are treated as 0, which means no orientation change.
        this.orientation = (i2 < 0 || i2 > 8) ? 0 : i2;
        this.inverseMatrix = new Matrix();
        this.mappedBounds = new RectF();
    }

    @Override
    public final void applyMatrix(Matrix matrix) {
        // Own transform is pre-concatenated, so points pass through it before the parent's
        // transform.
        getParentTransform(matrix);
        Matrix matrix2 = this.transform;
        if (!matrix2.isIdentity()) {
            matrix.preConcat(matrix2);
        }
    }

    @Override
    public final void draw(Canvas canvas) {
        // With no positive rotation and orientation 0 or 1, the delegate draws untransformed.
        if ((this.rotation <= 0 && (this.orientation == 0 || this.orientation == 1)) == true) {
            super.draw(canvas);
            return;
        }
        int save = canvas.save();
        canvas.concat(this.transform);
        super.draw(canvas);
        canvas.restoreToCount(save);
    }

    @Override
    public final int getIntrinsicHeight() {
        // Orientations 5 and 7, or a rotation that is an odd multiple of 90 (such as 90 % 180 =
        // 90), swap height and width.
        if (!(this.orientation != 5 && this.orientation != 7 && this.rotation % 180 == 0)) {
            return super.getIntrinsicWidth();
        }
        return super.getIntrinsicHeight();
    }

    @Override
    public final int getIntrinsicWidth() {
        if (!(this.orientation != 5 && this.orientation != 7 && this.rotation % 180 == 0)) {
            return super.getIntrinsicHeight();
        }
        return super.getIntrinsicWidth();
    }

    @Override
    public final void onBoundsChange(Rect rect) {
        Drawable drawable = this.delegate;
        // Without a delegate, neither bounds nor transform are updated.
        if (drawable == null) {
            return;
        }
        if (this.rotation <= 0 && (this.orientation == 0 || this.orientation == 1)) {
            drawable.setBounds(rect);
            return;
        }
        Matrix matrix = this.transform;
        int i = this.orientation;
        if (i != 2) {
            if (i != 7) {
                if (i != 4) {
                    if (i != 5) {
                        // Orientation 3, 6, 8 and any other unlisted code fall here and use only
                        // the rotation field, turning it about the rect's centre.
                        matrix.setRotate(this.rotation, (float) rect.centerX(), (float) rect.centerY());
                    } else {
                        matrix.setRotate(270.0f, (float) rect.centerX(), (float) rect.centerY());
                        // The mirror is applied after the rotation and scales about the origin,
                        // not the centre.
                        matrix.postScale(1.0f, -1.0f);
                    }
                } else {
                    matrix.setScale(1.0f, -1.0f);
                }
            } else {
                matrix.setRotate(270.0f, (float) rect.centerX(), (float) rect.centerY());
                matrix.postScale(-1.0f, 1.0f);
            }
        } else {
            matrix.setScale(-1.0f, 1.0f);
        }
        Matrix matrix2 = this.inverseMatrix;
        matrix2.reset();
        // The inverse maps the target rect into the delegate's unrotated space. For example, rect
        // (0,0,200,100) with rotation 90 maps to (50,-50,150,150), which is 100 wide and 200 tall.
        matrix.invert(matrix2);
        RectF rectF = this.mappedBounds;
        rectF.set(rect);
        matrix2.mapRect(rectF);
        // The casts truncate fractional coordinates toward zero.
        drawable.setBounds((int) rectF.left, (int) rectF.top, (int) rectF.right, (int) rectF.bottom);
    }
}
