/*
 * Plain mutable holder of animation inputs. It has public fields and no behaviour, so callers read
 * and write them directly.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class AnimationState {
    public ShapeSpec shape;

    public Interpolator2 background;

    public Drawable drawable;

    public float radius;

    public float startX;

    public float startY;

    public int width;

    public int height;

    public boolean enabled;
}
