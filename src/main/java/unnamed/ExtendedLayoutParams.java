/*
 * Margin layout params with two extra int fields, layoutFlags and layoutGravity. Copying from
 * another ExtendedLayoutParams carries over only layoutGravity. Building from plain
 * ViewGroup.LayoutParams leaves layoutGravity at 0.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class ExtendedLayoutParams extends ViewGroup.MarginLayoutParams {
    public int layoutFlags;
    public int layoutGravity;

    /**
     * The margins come from the superclass copy, and only layoutGravity is taken from the source's
     * extra fields.
     */
    public ExtendedLayoutParams(ExtendedLayoutParams other) {
        super(other);
        layoutGravity = 0;
        layoutGravity = other.layoutGravity;
    }

    /**
     * Generic params carry no gravity, so layoutGravity starts at 0.
     */
    public ExtendedLayoutParams(ViewGroup.LayoutParams params) {
        super(params);
        layoutGravity = 0;
    }

    public ExtendedLayoutParams(int width, int height) {
        super(width, height);
    }

    public ExtendedLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
