/*
 * Builds and drives a stacked drawable with fixed slots: 0 background, 1 placeholder, 2 a
 * FadeDrawable that later holds the actual image, 3 retry, 4 failure, 5 progress, then overlay
 * slots and an optional pressed overlay. The stack may be wrapped for rounding and always sits
 * under a TopLevelDrawable. Later calls switch slots on and off through the layerEnabled flags of
 * rootDrawable. setImage hides slots 1 to 5 and then shows 2, and setProgress shows or hides 5.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import java.util.Arrays;
import java.util.List;

public final class DraweeHierarchy implements HierarchyContract {

    public final Resources resources;
    public final FadeDrawable fadeDrawable;
    public final RoundingParams roundingParams;
    public final TopLevelDrawable topLevel;
    public final LayerStack rootDrawable;
    /**
     * Transparent drawable (color 0) that fadeDrawable starts with, until setImage hands it a real
     * image.
     */
    public final ColorDrawable placeholder = new ColorDrawable(0);

    public DraweeHierarchy(HierarchyBuilder params) {
        ViewClickUtils.ensureInstance();
        this.resources = params.resources;
        this.roundingParams = params.roundingParams;
        this.fadeDrawable = new FadeDrawable(this.placeholder);

        List overlays;
        int overlayCount;
        if(params.overlays != null) {
            overlays = params.overlays;
            overlayCount = overlays.size();
        }
        else overlayCount = 1;

        // A null or empty overlay list still reserves one slot, and a pressed overlay adds one
        // more after the six fixed slots. Example: 2 overlays plus a pressed overlay give 3 slots
        // and 9 layers, with the overlays at 6 and 7 and the pressed overlay at 8.
        if(overlayCount == 0) overlayCount = 1;
        if(params.pressedOverlay != null) overlayCount += 1;
        Drawable[] layers = new Drawable[overlayCount + 6];
        layers[0] = this.wrapWithScale(params.background, null);
        layers[1] = this.wrapWithScale(params.placeholderImage, params.placeholderScale);
        TextColorUtils colorFilter = params.colorFilter;
        this.fadeDrawable.setColorFilter(null);
        // The fade drawable's own color filter is cleared before it goes into slot 2 through
        // applyScaleType.
        Drawable fadeDrawable = ScaleUtils.applyScaleType(this.fadeDrawable, colorFilter);
        layers[2] = fadeDrawable;

        layers[3] = this.wrapWithScale(params.retryImage, params.retryScale);
        layers[4] = this.wrapWithScale(params.failureImage, params.failureScale);
        layers[5] = this.wrapWithScale(params.progressImage, params.progressScale);
        if(overlayCount > 0) {
            int overlayIndex;

            // With a non-null but empty list the loop adds nothing and overlayIndex stays 0. The
            // pressed overlay then lands at 6, and slot 7 stays empty.
            if(params.overlays != null) {
                overlayIndex = 0;
                for(Drawable drawable : (List<Drawable>) params.overlays) {
                    layers[overlayIndex + 6] = this.wrapWithScale(drawable, null);
                    overlayIndex++;
                }
            }
            // without overlays one slot stays reserved before the pressed overlay
            else overlayIndex = 1;

            if(params.pressedOverlay != null) {
                layers[overlayIndex + 6] = this.wrapWithScale(params.pressedOverlay, null);
            }
        }

        LayerStack stack = new LayerStack(layers);
        stack.fadeDuration = params.fadeDuration;

        if(stack.transitionState == 1) stack.transitionState = 0;

        this.rootDrawable = stack;
        RoundingParams roundingParams = this.roundingParams;
        Drawable topDrawable = this.rootDrawable;

        try {
            ViewClickUtils.ensureInstance();
            // The whole stack is rounded only when the mode is 1; any other mode, or null rounding
            // params, leaves it unwrapped.
            if(roundingParams != null && roundingParams.mode == 1) {
                RoundedDrawableWrapper rounded = new RoundedDrawableWrapper(topDrawable);
                ScaleUtils.applyRoundingParams(rounded, roundingParams);
                rounded.cornerRadius = roundingParams.radius;
                rounded.invalidateSelf();
                topDrawable = rounded;
            }
        } finally {
            ViewClickUtils.ensureInstance();
        }

        TopLevelDrawable topLevelDrawable = new TopLevelDrawable(topDrawable);
        topLevelDrawable.callback = null;
        this.topLevel = topLevelDrawable;
        this.topLevel.mutate();
        // resetAll leaves the background, placeholder and overlay slots visible and slots 2 to 5
        // hidden, which is the state before any image arrives.
        this.resetAll();
        ViewClickUtils.ensureInstance();
    }

    /**
     * Used for every slot except 2. The background and the overlays pass a null scale type.
     */
    public final Drawable wrapWithScale(Drawable drawable, ScaleTypeSpec scaleType) {
        return ScaleUtils.applyScaleType(ScaleUtils.applyColorFilter(drawable, this.roundingParams, this.resources), scaleType);
    }

    public final void showLayer(int layer) {
        // A negative index is ignored, and an index past the layer array throws
        // ArrayIndexOutOfBoundsException. Each change resets transitionState to 0 and invalidates
        // the stack so that it redraws.
        if (layer >= 0) {
            LayerStack root = this.rootDrawable;
            root.transitionState = 0;
            root.layerEnabled[layer] = true;
            root.invalidateSelf();
        }
    }

    /**
     * Hides slots 1 to 5 only; the background at 0 and the overlay slots keep their flags.
     */
    public final void resetLayers() {
        this.hideLayer(1);
        this.hideLayer(2);
        this.hideLayer(3);
        this.hideLayer(4);
        this.hideLayer(5);
    }

    /**
     * Same steps as showLayer, except that the slot's flag is cleared.
     */
    public final void hideLayer(int layer) {
        if (layer >= 0) {
            LayerStack root = this.rootDrawable;
            root.transitionState = 0;
            root.layerEnabled[layer] = false;
            root.invalidateSelf();
        }
    }

    /**
     * Slot accessors are created on first use and cached in children. When the slot holds a
     * ScaleTypeDrawable, that drawable itself is returned, so callers act on the scale wrapper
     * rather than on the slot.
     */
    public final ChildDrawable getLayer(int index) {
        LayerStack layerStack = this.rootDrawable;
        ChildDrawable[] children = layerStack.children;
        SingleListFactory.checkArgument(index >= 0);
        SingleListFactory.checkArgument(index < children.length);
        if(children[index] == null) children[index] = new ChildDrawableWrapper(layerStack, index);

        ChildDrawable drawable2 = children[index];

        Drawable drawable = drawable2.getDrawable();

        if(drawable instanceof ScaleTypeDrawable){
            Drawable scaleType = drawable2.getDrawable();
            scaleType = scaleType instanceof ScaleTypeDrawable ? (ScaleTypeDrawable) scaleType : null;
            drawable2 = (ChildDrawable) scaleType;
        }

        return drawable2;
    }

    /**
     * Works on slot 2. If that slot is not yet a ScaleTypeDrawable, the drawable returned when
     * ScaleUtils.IDENTITY is swapped in gets a FIT_XY wrapper and is put back, so later calls find
     * the wrapper already there.
     */
    public final ScaleTypeDrawable getProgressWrapper() {
        ChildDrawable wrapper = this.getLayer(2);
        ScaleTypeDrawable scaleTypeDrawable;
        if(wrapper instanceof ScaleTypeDrawable) {
            scaleTypeDrawable = (ScaleTypeDrawable) wrapper;
        } else {
            ImageScaleType fitXy = ImageScaleType.FIT_XY;
            Drawable wrapped = ScaleUtils.applyScaleType(wrapper.replaceDrawable(ScaleUtils.IDENTITY), fitXy);
            wrapper.replaceDrawable(wrapped);
            SingleListFactory.checkNotNull(wrapped, "Child drawable cannot be null after wrapping");
            scaleTypeDrawable = (ScaleTypeDrawable) wrapped;
        }

        return scaleTypeDrawable;
    }

    public final void resetAll() {
        LayerStack root = this.rootDrawable;
        if (root != null) {
            ++root.generation;
            root.transitionState = 0;
            Arrays.fill(root.layerEnabled, true);
            root.invalidateSelf();
            this.resetLayers();
            this.showLayer(1);
            root.reset();
            root.commit();
        }

    }

    public final void setLayerDrawable(Drawable drawable, int layer) {
        // A null drawable clears the slot on the stack directly. Otherwise the drawable gets the
        // color filter and rounding and replaces the slot's content through getLayer, which keeps
        // any scale wrapper in place.
        if(drawable == null) this.rootDrawable.setDrawable(null, layer);
        else {
            Drawable layerDrawable = ScaleUtils.applyColorFilter(drawable, this.roundingParams, this.resources);
            this.getLayer(layer).replaceDrawable(layerDrawable);
        }
    }

    public final void setImage(Drawable drawable, float progress, boolean immediate) {
        Drawable image = ScaleUtils.applyColorFilter(drawable, this.roundingParams, this.resources);
        // mutate gives this image its own drawable state, so later changes to it do not reach
        // other drawables that share that state.
        if(image != null) image.mutate();
        this.fadeDrawable.setDelegate(image);
        LayerStack root = this.rootDrawable;
        ++root.generation;
        // Only slot 2 is shown here; setProgress below shows slot 5 again when progress is under
        // 0.999.
        this.resetLayers();
        this.showLayer(2);
        this.setProgress(progress);
        if(immediate) root.reset();
        root.commit();
    }

    /**
     * progress is expected in 0..1. A null child at layer 5 leaves visibility untouched.
     */
    public final void setProgress(float progress) {
        Drawable drawable = this.rootDrawable.getChild(5);

        if(drawable == null) return;

            // At 0.999 or above, layer 5 is treated as finished: animation stops and the layer is
            // hidden.
            if(progress >= 0.999F) {
                if(drawable instanceof Animatable) ((Animatable)drawable).stop();
                this.hideLayer(5);
            }
            else {
                if(drawable instanceof Animatable) ((Animatable)drawable).start();
                this.showLayer(5);
            }

        // Drawable levels run from 0 to 10000: progress 0.5 gives level 5000, and 1.0 gives 10000.
        // With no child at slot 5 the method returns before this line, so no level is set.
        drawable.setLevel(Math.round(progress * 10000.0F));
    }
}
