/*
 * Delivers window-insets animation events down a view tree, depth first in child index order, to
 * the TreeVisitor each view keeps in a tag. For end, progress and start, a view's own callback
 * runs first, and a dispatch mode of 0 stops the walk below that view; prepare instead carries a
 * flag so descendants still get the insets. Views without a callback pass the event straight to
 * their children.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

import com.ixlefen.fakemessages.R;

import java.util.List;

public final class InsetsAnimationDispatcher extends TimedAnimationValue {

    /**
     * Shared constants, built once when the class loads.
     */
    public static final PathInterpolator emphasizedInterpolator = new PathInterpolator(0.0f, 1.1f, 0.0f, 1.0f);
    public static final EmptyHelper sharedEmptyHelper = new EmptyHelper(0);
    public static final DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator(1.5f);
    public static final AccelerateInterpolator accelerateInterpolator = new AccelerateInterpolator(1.5f);

    public static void dispatchEnd(View view, InsetsAnimationHelper helper) {
        TreeVisitor callback = getCallback(view);
        if (callback != null) {
            callback.onEnd(helper);
            // Any mode other than 0 lets the children receive onEnd as well.
            if (callback.getDispatchMode() == 0) {
                return;
            }
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup viewGroup = (ViewGroup) view;
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            dispatchEnd(viewGroup.getChildAt(i), helper);
        }
    }

    public static void dispatchPrepare(View view, InsetsAnimationHelper helper, WindowInsetsCompat insets, boolean z) {
        TreeVisitor callback = getCallback(view);
        if (callback != null) {
            // Root is set even when z is true, so every callback in the subtree learns the insets.
            callback.root = insets;
            if (!z) {
                callback.onPrepare(helper);
                // Once true, z stays true for the whole subtree: a parent with mode 0 keeps
                // onPrepare from all its descendants, though they still get root.
                z = callback.getDispatchMode() == 0;
            }
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup viewGroup = (ViewGroup) view;
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            dispatchPrepare(viewGroup.getChildAt(i), helper, insets, z);
        }
    }

    public static void dispatchProgress(View view, WindowInsetsCompat insets, List list) {
        TreeVisitor callback = getCallback(view);
        if (callback != null) {
            // Children receive the insets this callback returns, so a parent can change what its
            // descendants see.
            insets = callback.onProgress(insets, list);
            if (callback.getDispatchMode() == 0) {
                return;
            }
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup viewGroup = (ViewGroup) view;
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            dispatchProgress(viewGroup.getChildAt(i), insets, list);
        }
    }

    public static void dispatchStart(View view, InsetsAnimationHelper helper, InsetsAnimationBounds bounds) {
        TreeVisitor callback = getCallback(view);
        if (callback != null) {
            callback.onStart(helper, bounds);
            if (callback.getDispatchMode() == 0) {
                return;
            }
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup viewGroup = (ViewGroup) view;
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            dispatchStart(viewGroup.getChildAt(i), helper, bounds);
        }
    }

    public static TreeVisitor getCallback(View view) {
        // Only a CallbackHolder tag counts; no tag or a tag of another type yields null.
        Object tag = view.getTag(R.id.tag_window_insets_animation_callback);
        if (tag instanceof CallbackHolder) {
            return ((CallbackHolder) tag).callback;
        }
        return null;
    }

    public InsetsAnimationDispatcher(int i, Interpolator interpolator, long j) {
        super(i, interpolator, j);
    }
}
