/*
 * Static wrappers over platform calls: creating a named RenderNode, sizing it from the origin,
 * turning off enforced contrast on a window's status and navigation bars, and setting a view's
 * transition visibility.
 */
package unnamed;

import android.graphics.RenderNode;
import android.view.View;
import android.view.Window;

public abstract class BlurViewHelper {
    public static RenderNode createBlurNode() {
        return new RenderNode("BlurViewNode");
    }

    public static void setNodeBounds(RenderNode renderNode, int n, int n2) {
        // The left and top are pinned to zero, so n and n2 become the node's width and height.
        renderNode.setPosition(0, 0, n, n2);
    }

    public static void setNodePosition(RenderNode renderNode, int n, int n2) {
        renderNode.setPosition(0, 0, n, n2);
    }

    public static void disableStatusBarContrast(Window window) {
        window.setStatusBarContrastEnforced(false);
    }

    public static void setViewTransitionVisibility(int n, View view) {
        view.setTransitionVisibility(n);
    }

    public static void disableNavigationBarContrast(Window window) {
        window.setNavigationBarContrastEnforced(false);
    }
}
