/*
 * Six lookup names all reach one method, which reorders the arguments for ViewBindings because it
 * takes the root first. applyBlur separately wires a BlurView to the container it blurs and picks
 * the blur engine by API level.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBindings;

import eightbitlab.com.blurview.BlurView;
import eightbitlab.com.blurview.RenderEffectBlur;
import eightbitlab.com.blurview.RenderScriptBlur;

/**
 * View lookups for the generated-binding style code: each name finds the view with the given id
 * among rootView's children (rootView itself is not matched) and returns null when there is none,
 * so the caller can report the missing id. Arguments come id first, root second.
 */
public final class ViewBinder {
    private ViewBinder() {
    }

    /**
     * ViewBindings.findChildViewById returns null for a root that is not a ViewGroup. Otherwise it
     * searches each child's subtree in order and returns the first match.
     */
    public static View findChildViewById(int id, View rootView) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static View findView(int id, View rootView) {
        return findChildViewById(id, rootView);
    }

    public static View find(int id, View rootView) {
        return findChildViewById(id, rootView);
    }

    public static View findRequiredView(int id, View rootView) {
        return findChildViewById(id, rootView);
    }

    public static View findChild(int id, View rootView) {
        return findChildViewById(id, rootView);
    }

    public static View findChildView(int id, View rootView) {
        return findChildViewById(id, rootView);
    }

    /**
     * Blurs what lies under blurView inside root, with the overlay colour on top, updating as the
     * content changes. RenderEffect from Android 12 on, RenderScript before.
     */
    public static void applyBlur(BlurView blurView, ViewGroup root, int overlayColor, float radius) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            blurView.setupWith(root, new RenderEffectBlur());
        } else {
            blurView.setupWith(root, new RenderScriptBlur(blurView.getContext()));
        }
        // Radius, overlay and auto update are set after setupWith, which installs the blur that
        // they configure.
        blurView.setBlurRadius(radius);
        blurView.setOverlayColor(overlayColor);
        blurView.setBlurAutoUpdate(true);
    }
}
