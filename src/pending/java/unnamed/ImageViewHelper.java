/*
 * Applies image source and tint to a wrapped ImageView. loadFromAttributes reads the XML
 * attributes once, loading the source drawable only when the view has none and copying the tint
 * list and mode onto the view. setImageResource swaps the drawable by resource id, then calls
 * applyImageTint, which reapplies the tint field against the view's current drawable state.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public final class ImageViewHelper {

    public final ImageView view;

    public TintSettings tint;
    public int state = 0;

    public ImageViewHelper(ImageView imageView) {
        this.view = imageView;
    }

    /**
     * Has no effect while the view has no drawable or tint is null; otherwise it hands the
     * drawable, the tint and the current drawable state to ResourceDrawableLoader.applyTint.
     */
    public final void applyImageTint() {
        ImageView imageView = this.view;
        Drawable drawable = imageView.getDrawable();
        if (drawable != null) {
            DrawableSupport.prepareDrawable(drawable);
        }
        if (drawable != null) {
            TintSettings tintSettings = this.tint;
            if (tintSettings != null) {
                int[] drawableState = imageView.getDrawableState();
                PorterDuff.Mode mode = TintMode.defaultMode;
                ResourceDrawableLoader.applyTint(drawable, tintSettings, drawableState);
            }
        }
    }

    public final void loadFromAttributes(AttributeSet attributeSet, int defStyleAttr) {
        ImageView imageView = this.view;
        Context context = imageView.getContext();
        int[] attrs = ResourceIdSets.IMAGE_VIEW_ATTRS;
        StyledAttributes attributes = StyledAttributes.obtain(context, attributeSet, attrs, defStyleAttr, 0);
        TypedArray typedArray = attributes.typedArray;
        ViewTagStore.saveAttributeData(imageView, imageView.getContext(), attrs, attributeSet, attributes.typedArray, defStyleAttr, 0);
        try {
            Drawable drawable = imageView.getDrawable();
            // A drawable already set on the view wins over the attribute; -1 is the default that
            // marks an absent resource id.
            if (drawable == null) {
                int resourceId = typedArray.getResourceId(1, -1);
                if (resourceId != -1) {
                    drawable = DrawableResources.loadDrawable(imageView.getContext(), resourceId);
                    if (drawable != null) {
                        imageView.setImageDrawable(drawable);
                    }
                }
            }
            if (drawable != null) {
                DrawableSupport.prepareDrawable(drawable);
            }
            // Attribute indices 2 and 3 hold the tint list and the tint mode; each is applied only
            // when present, so the view otherwise keeps its own value.
            if (typedArray.hasValue(2)) {
                imageView.setImageTintList(attributes.getColorStateList(2));
            }
            if (typedArray.hasValue(3)) {
                imageView.setImageTintMode(DrawableSupport.parseTintMode(typedArray.getInt(3, -1), null));
            }
        } finally {
            // Recycled in finally so the typed array is released even when loading throws.
            attributes.recycle();
        }
    }

    public final void setImageResource(int resId) {
        ImageView imageView = this.view;
        // Resource id 0 clears the image; in both cases the tint is reapplied afterwards to the
        // new drawable.
        if (resId != 0) {
            Drawable drawable = DrawableResources.loadDrawable(imageView.getContext(), resId);
            if (drawable != null) {
                DrawableSupport.prepareDrawable(drawable);
            }
            imageView.setImageDrawable(drawable);
        } else {
            imageView.setImageDrawable(null);
        }
        applyImageTint();
    }
}
